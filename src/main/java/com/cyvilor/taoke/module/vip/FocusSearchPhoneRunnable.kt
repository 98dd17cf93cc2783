/*
 * Makes the activity's search field focusable, including in touch mode, requests focus on it, then
 * shows the keyboard for it through commonUtil.
 */
package com.cyvilor.taoke.module.vip

internal class FocusSearchPhoneRunnable(private val activity: FriendListActivity) : Runnable {
    override fun run() {
        activity.inputSearchPhone.isFocusable = true
        activity.inputSearchPhone.isFocusableInTouchMode = true
        activity.inputSearchPhone.requestFocus()
        activity.commonUtil.let {
            it.showKeyboard(activity.inputSearchPhone)
        }
    }
}
