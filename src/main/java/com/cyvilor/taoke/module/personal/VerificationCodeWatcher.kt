/*
 * Enables the title bar's right-hand action only while the verification code field holds exactly
 * four characters, checking again after every edit.
 */
package com.cyvilor.taoke.module.personal

import android.text.Editable
import android.text.TextWatcher
import com.cyvilor.taoke.R

/**
 * 验证码输入监听
 */
class VerificationCodeWatcher(private val activity: VerificationPersonalActivity) : TextWatcher {

    /**
     * The before-change and on-change hooks do nothing; all of the logic runs in afterTextChanged.
     */
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {

    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {

    }

    override fun afterTextChanged(s: Editable?) {
        // The text is read through bindGetCode, not from the Editable passed in. Length 4 enables
        // the action with ui_colorPrimary, and any other length, such as 3 or 5, disables it with
        // ui_undefined_d8d8d8.
        if (activity.bindGetCode.getInputText().length == 4) {
            activity.titleBar.setRightTextClickAble(true)
            activity.titleBar.setRightTextColor(R.color.ui_colorPrimary)
        } else {
            activity.titleBar.setRightTextColor(R.color.ui_undefined_d8d8d8)
            activity.titleBar.setRightTextClickAble(false)
        }
    }
}
