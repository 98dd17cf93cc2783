package com.cyvilor.taoke.module.detail

import android.widget.EditText
import com.gyf.barlibrary.OnKeyboardListener

class KeyboardHideListener(private val editText: EditText) : OnKeyboardListener {
    override fun onKeyboardChange(isPopup: Boolean, keyboardHeight: Int) {
        // Clearing focus on keyboard close fires any focus-change listener on the field.
        if (!isPopup) {
            editText.clearFocus()
        }
    }
}
