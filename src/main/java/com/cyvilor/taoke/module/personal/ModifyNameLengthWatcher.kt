/*
 * Caps the nickname length, weighting each character counted by countChineseChar twice, by
 * trimming the last character whenever that weighted length exceeds maxNameLength.
 */
package com.cyvilor.taoke.module.personal

import android.text.Editable
import android.text.TextWatcher

class ModifyNameLengthWatcher(private val activity: ModifyNameActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        val charCount = activity.countChineseChar(s.toString())
        // With maxNameLength 10, six Latin and three Chinese characters score 9+3=12, so the
        // trailing Chinese one is cut, leaving 8+2=10.
        if (s.toString().length + charCount > activity.maxNameLength) {
            activity.etNickName.setText(s.toString().subSequence(0, s.toString().length - 1))
            activity.etNickName.setSelection(activity.etNickName.text.toString().length)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        val charCount = activity.countChineseChar(s.toString())
        if (s.toString().length + charCount > activity.maxNameLength) {

        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


    }
}
