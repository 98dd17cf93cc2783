/*
 * Shows VipUpGradeDialog in a bare FragmentActivity under a plain Application, so none of the
 * app's own startup runs. It runs the main looper after showing and after the confirm click,
 * because the fragment transactions commit only when the looper runs.
 */
package com.cyvilor.taoke.module.dialog

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.cyvilor.taoke.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VipUpGradeDialogTest {

    /** The upgrade notice closes through its button's VipUpGradeClickListener. */
    @Test
    fun confirmClosesTheNotice() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = VipUpGradeDialog()
        dialog.show(activity.supportFragmentManager, "vip_upgrade")
        shadowOf(Looper.getMainLooper()).idle()
        // Without the idle above, the show transaction is still pending and isAdded is false.
        assertTrue(dialog.isAdded)

        dialog.requireView().findViewById<android.view.View>(R.id.tvConfirm)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The click only queues the dismissal; the idle above must run first.
        assertFalse(dialog.isAdded)
    }
}
