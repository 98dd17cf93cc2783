/*
 * Shows one LoadingDialogFragment2 in a(activity, subscriber) and dismisses it in a(). The same
 * instance is reused across calls.
 */
package com.cyvilor.taoke.module.helper

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.cyvilor.taoke.module.common.ui.LoadingDialogFragment2
import io.github.evnevan.pomelo.a_2

class SimpleDialogHelper : io.github.evnevan.pomelo.b.a_2 {

    private val dialog = LoadingDialogFragment2()

    override fun a() {
        dialog.dismiss()
    }

    override fun a(activity: Activity, subscriber: a_2<Any>) {
        // The cast throws ClassCastException when activity is not a FragmentActivity.
        dialog.show(
                (activity as FragmentActivity).supportFragmentManager,
                LoadingDialogFragment2::class.java.simpleName
        )
    }

}
