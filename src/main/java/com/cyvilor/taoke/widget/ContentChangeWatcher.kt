/*
 * Notifies the UIBindInfoView's onContentedListener on every text change, skipping it when null;
 * the before and after hooks are empty.
 */
package com.cyvilor.taoke.widget

import android.text.Editable
import android.text.TextWatcher

class ContentChangeWatcher internal constructor(private val view: UIBindInfoView) : TextWatcher{
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        view.onContentedListener?.onContentChanged()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
