/*
 * Click handler that dismisses its assigned SelfOpenVipDialog, then calls
 * ActivityNavigator.returnToVipFragment(); dialog must be set before clicks.
 */
package com.cyvilor.taoke.module.dialog

import android.view.View
import com.cyvilor.taoke.utilities.ActivityNavigator

class SelfOpenVipSecondClickListener : View.OnClickListener {

    override fun onClick(v: View) {
        dialog.dismiss()
        ActivityNavigator.returnToVipFragment()
    }
    lateinit var dialog: SelfOpenVipDialog
}
