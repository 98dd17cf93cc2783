/*
 * Links a JumpToAppDialogFragment to a request's lifecycle. When a request starts, the dialog is
 * shown through the given activity's supportFragmentManager under the dialog's own tag, and when
 * the request ends it is dismissed.
 */
package com.cyvilor.taoke.module.detail

import androidx.fragment.app.FragmentActivity
import com.cyvilor.taoke.module.common.ui.JumpToAppDialogFragment
import com.cyvilor.taoke.widget.NetworkStateController

class CouponDialogListener(private val dialog : JumpToAppDialogFragment) : NetworkStateController {
    override fun onRequestStart(activity: FragmentActivity) {
        dialog.show(activity.supportFragmentManager, dialog.tag)
    }

    override fun onRequestEnd() {
        dialog.dismiss()
    }
}
