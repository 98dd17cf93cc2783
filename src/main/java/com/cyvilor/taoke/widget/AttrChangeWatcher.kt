/*
 * Adapts data binding to a TextWatcher: each text change calls the InverseBindingListener's
 * onChange so the bound value is read back, while the other hooks do nothing.
 */
package com.cyvilor.taoke.widget

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.InverseBindingListener

class AttrChangeWatcher internal constructor(private val listener: InverseBindingListener) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        listener.onChange()
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
