/*
 * Editor listener for the order search field. On the search action, it posts the entered text as
 * the order number to search for and hides the keyboard.
 */
package com.cyvilor.taoke.module.personal.team

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import com.cyvilor.taoke.utilities.hideKeyboard

internal class SearchOrderEditorListener(private val activity: MyTeamOrderActivity): OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // postValue sends the text as it is, with no trimming, so an empty field posts an
            // empty string.
            this@SearchOrderEditorListener.activity.searchOrderNo.postValue(this@SearchOrderEditorListener.activity.inputSearchOrder.text.toString())
            hideKeyboard(this@SearchOrderEditorListener.activity)
        }
        // Returns true for every action, not only search, so other editor actions are consumed
        // too.
        return true
    }

}
