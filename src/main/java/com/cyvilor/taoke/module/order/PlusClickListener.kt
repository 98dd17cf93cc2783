/*
 * Handles the plus button of one cargo row and defines the closure that completes it. onClick
 * wraps the listener, the view and a fresh join point in a PlusClickJoinPoint and passes it to
 * ClickAspect. If the aspect proceeds, the closure calls incrementCount, which raises that row's
 * returnCount by one. The shared static part is created once in the companion init.
 */
package com.cyvilor.taoke.module.order

import android.view.View
import com.cyvilor.libaspect.AllowFastClick
import com.cyvilor.libaspect.ClickAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import org.aspectj.runtime.internal.AroundClosure

class PlusClickListener(private val adapter: ReturnSpecificationAdapter, private val position: Int) : View.OnClickListener {

    @AllowFastClick
    override fun onClick(v: View?) {
        // staticPart is already set, because the companion init runs before any instance can be
        // constructed.
        val joinPoint = Factory.makeJP(staticPart, this, this, v)
        ClickAspect.aspectOf().onClickLitener(PlusClickJoinPoint(arrayOf(this, v, joinPoint)).linkClosureAndJoinPoint(69648))
    }

    companion object {
        fun incrementCount(o: PlusClickListener, v: View?, jp: JoinPoint) {
            // The position is fixed when the adapter renders the row, so it must still index
            // cargo; a returnCount of 2 becomes 3.
            o.adapter.cargo[o.position].returnCount.set(o.adapter.cargo[o.position].returnCount.get() + 1)
        }

        @JvmStatic
        private var staticPart: JoinPoint.StaticPart? = null

        /**
         * 初始化JoinPoint
         */
        @JvmStatic
        private fun initJoinPoint() {
            val factory = Factory("ReturnCountDialog.kt", PlusClickListener::class.java)
            staticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.cyvilor.taoke.module.order.PlusClickListener", "android.view.View", "v", "", "void"), 103)
        }

        init {
            initJoinPoint()
        }
    }
}

/**
 * Runs the plus step when ClickAspect lets the click through.
 */
class PlusClickJoinPoint(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // The state order matches PlusClickListener's array: listener, view, join point.
        PlusClickListener.incrementCount(state[0] as PlusClickListener, state[1] as View?, state[2] as JoinPoint)
        return null
    }
}
