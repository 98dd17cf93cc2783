/*
 * Checks two base-activity helpers under Robolectric. A stream bound with bindObservableLifeCycle
 * on a real app screen must end only at destroy. Of two tasks given to the debouncer, only the
 * later one may run.
 */
package io.github.evnevan.android.core

import android.app.Application
import com.cyvilor.taoke.module.personal.notification.CommissionNotificationActivity
import io.github.evnevan.android.utilities.i_2
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AbstractActivityTest {

    @Test
    fun streamsBoundToTheScreenEndWhenItIsDestroyed() {
        val controller = Robolectric.buildActivity(CommissionNotificationActivity::class.java).setup()
        // Observable.never neither emits nor ends, so completion can only come from the binding.
        // test() subscribes and records the events.
        val bound = Observable.never<Int>().compose(controller.get().bindObservableLifeCycle()).test()
        // Pause and stop must leave the stream running.
        controller.pause().stop()
        bound.assertNotComplete()

        controller.destroy()
        bound.assertComplete()
    }

    @Test
    fun debouncerRunsOnlyTheLastTask() {
        val ran = ArrayList<String>()
        val debouncer = i_2()
        debouncer.a(Runnable { ran += "first" }, 500L)
        // The second task comes 300 ms into the first one's 500 ms wait. The looper then runs a
        // full second, past both deadlines, and only "second" is expected.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        debouncer.a(Runnable { ran += "second" }, 500L)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        assertEquals(listOf("second"), ran)
    }
}
