/*
 * Moves focus to the activity's phone search field and opens the keyboard for it, meant to run
 * later as a Runnable.
 */
package com.cyvilor.taoke.module.personal.team

internal class FocusSearchRunnable(private val activity: MyTeamMemberActivity): Runnable {
    override fun run() {
        // Both focus flags are set before requestFocus, because a view that cannot take focus in
        // touch mode ignores the request.
        activity.inputSearchPhone.isFocusable = true
        activity.inputSearchPhone.isFocusableInTouchMode = true
        activity.inputSearchPhone.requestFocus()
        activity.commonUtil.showKeyboard(activity.inputSearchPhone)
    }

}
