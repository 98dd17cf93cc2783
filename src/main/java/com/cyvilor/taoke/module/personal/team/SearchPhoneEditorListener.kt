/*
 * Editor listener for the phone search field: on the search action it hides the keyboard and
 * starts a refresh of the list.
 */
package com.cyvilor.taoke.module.personal.team

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener

internal class SearchPhoneEditorListener(private val activity: MyTeamMemberActivity): OnEditorActionListener {

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_SEARCH){
            this@SearchPhoneEditorListener.activity.commonUtil.hideKeyboard(this@SearchPhoneEditorListener.activity.inputSearchPhone)
            // The search is done by the refresh, not here, so the query must be read from the
            // field when the refresh loads.
            this@SearchPhoneEditorListener.activity.dataBinding.refreshLayout.autoRefresh()
            true
        }else false
    }
}
