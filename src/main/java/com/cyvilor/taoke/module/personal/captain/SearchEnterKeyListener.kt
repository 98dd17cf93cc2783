/*
 * Applies the order search when Enter is released in the search box: the trimmed text goes into
 * keyWord and the keyboard is hidden.
 */
package com.cyvilor.taoke.module.personal.captain

import android.view.KeyEvent
import android.view.View
import com.cyvilor.taoke.utilities.hideKeyboard

class SearchEnterKeyListener(private val activity: CaptainOrderActivity) :
    View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            // Only the up event is consumed, so one press sets keyWord once. Key-down Enter and
            // other keys return false.
            if (event.action == KeyEvent.ACTION_UP) {
                val s = activity.etSearch.text.toString()
                activity. keyWord.set(s.trim())
                activity.hideKeyboard()
                return true
            }
        }
        return false
    }
}
