/*
 * Starts a keyword search on the local activity when the keyboard's search action fires, or when
 * IME_NULL arrives, as it does for a hardware Enter key.
 */
package com.cyvilor.taoke.module.personal.captain

import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast

class KeywordEditorActionListener(private val activity: CaptainLocalActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(
        view: TextView?,
        actionId: Int,
        keyEvent: KeyEvent?
    ): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
            // The text is trimmed first, so input made only of spaces counts as empty.
            val keyword = activity.keyWord.text.toString()
                .trim()
            if (TextUtils.isEmpty(keyword)) {
                Toast.makeText(activity, "请输入搜索关键字", Toast.LENGTH_SHORT)
                    .show()
                // Returning false leaves the event unconsumed after the toast.
                return false
            }
            activity.doSearchByKeyWord(keyword)
            return true
        }
        return false
    }
}
