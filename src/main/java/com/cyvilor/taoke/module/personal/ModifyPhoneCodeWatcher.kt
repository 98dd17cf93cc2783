/*
 * Enables the title bar's right-hand action and colours it primary only while the
 * verification-code field holds exactly four characters; any other length greys it out and
 * disables it.
 */
package com.cyvilor.taoke.module.personal

import android.text.Editable
import android.text.TextWatcher
import com.cyvilor.taoke.R

class ModifyPhoneCodeWatcher(private val activity: ModifyPhoneActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // Reads bindPhoneNumberCode rather than s, and deleting a digit after reaching four
        // disables the action again.
        if (activity.bindPhoneNumberCode.getInputText().length == 4) {
            activity.titleBar.setRightTextClickAble(true)
            activity.titleBar.setRightTextColor(R.color.ui_colorPrimary)
        } else {
            activity.titleBar.setRightTextColor(R.color.ui_undefined_d8d8d8)
            activity.titleBar.setRightTextClickAble(false)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
