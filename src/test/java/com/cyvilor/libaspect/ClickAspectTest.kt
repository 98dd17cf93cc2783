/*
 * Runs ClickAspect's advice directly on listeners that count their runs. advise builds a
 * method-execution join point for the listener's onClick(View) and wraps it in a CountClosure. It
 * then hands both to onClickLitener, so each time the advice proceeds, the count rises by one. One
 * test checks that a second click right after the first is held back. The other checks that
 * @AllowFastClick on onClick lets both clicks through.
 */
package com.cyvilor.libaspect

import android.app.Application
import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.reflect.Factory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Clicks wired to ClickAspect the way the app's listeners are: a static join point, a closure, the advice. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClickAspectTest {

    class CountClosure(args: Array<Any?>) : AroundClosure(args) {
        /**
         * state[0] is the listener that advise puts first in the closure's array, so proceeding
         * raises that listener's count. Returning null stands for onClick's void result.
         */
        override fun run(args: Array<Any?>?): Any? {
            (state[0] as Counted).count++
            return null
        }
    }

    interface Counted { var count: Int }

    class GuardedListener : View.OnClickListener, Counted {
        override var count = 0
        override fun onClick(v: View) = advise(GuardedListener::class.java, this, v)
    }

    class FastListener : View.OnClickListener, Counted {
        override var count = 0
        @AllowFastClick
        override fun onClick(v: View) = advise(FastListener::class.java, this, v)
    }

    companion object {
        fun advise(type: Class<*>, listener: Any, v: View) {
            val factory = Factory("ClickAspectTest.kt", type)
            // The signature's declaring type is the listener class itself. The advice therefore
            // sees that class's own onClick(View), which is where FastListener carries
            // @AllowFastClick.
            val staticPart: JoinPoint.StaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("11", "onClick", type.name, "android.view.View", "v", "", "void"), 1)
            val joinPoint = Factory.makeJP(staticPart, listener, listener, v)
            ClickAspect.aspectOf().onClickLitener(CountClosure(arrayOf(listener, v, joinPoint)).linkClosureAndJoinPoint(69648))
        }
    }

    @Test
    fun aDoubleClickOnAGuardedViewRunsTheActionOnce() {
        val view = View(RuntimeEnvironment.getApplication())
        val listener = GuardedListener()
        view.setOnClickListener(listener)
        // The sleep lets more than 500 ms pass since any click earlier in this JVM, so the first
        // performClick is not taken as the second half of a double click.
        Thread.sleep(600)
        view.performClick()
        view.performClick()
        assertEquals(1, listener.count)
        Thread.sleep(600)
        view.performClick()
        assertEquals(2, listener.count)
    }

    @Test
    fun anAllowFastClickListenerRunsEveryClick() {
        val view = View(RuntimeEnvironment.getApplication())
        val listener = FastListener()
        view.setOnClickListener(listener)
        view.performClick()
        view.performClick()
        assertEquals(2, listener.count)
    }
}
