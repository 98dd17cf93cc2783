/*
 * Handles only action id 3, the platform's IME_ACTION_SEARCH. It hides the keyboard for
 * inputSearchPhone and clears focus from etPhone. Any other action returns false and is left to
 * default handling.
 */
package com.cyvilor.taoke.module.vip

import android.view.KeyEvent
import android.widget.TextView

internal class SearchEditorActionListener(private val activity: FriendListActivity) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == 3) {
            activity.commonUtil.hideKeyboard(activity.inputSearchPhone)
            activity.dataBinding.etPhone.clearFocus()
            return true
        } else
            return false
    }
}
