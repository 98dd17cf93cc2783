/*
 * Shows a single LoadingDialogFragment2 in a(activity, subscriber) and dismisses it in a(). The
 * subscriber argument is ignored.
 */
package com.cyvilor.taoke.module.helper

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.cyvilor.taoke.module.common.ui.LoadingDialogFragment
import com.cyvilor.taoke.module.common.ui.LoadingDialogFragment2
import io.github.evnevan.pomelo.a_2

class TipDialogHelper : io.github.evnevan.pomelo.b.a_2 {

    private val dialog = LoadingDialogFragment2()

    override fun a() {
        dialog.dismiss()
    }

    override fun a(activity: Activity, subscriber: a_2<Any>) {
        // The tag is LoadingDialogFragment's simple name, not that of the LoadingDialogFragment2
        // shown, so any tag lookup must use that name. The cast throws for hosts that are not
        // FragmentActivity.
        dialog.show(
                (activity as FragmentActivity).supportFragmentManager,
                LoadingDialogFragment::class.java.simpleName
        )
    }

}
