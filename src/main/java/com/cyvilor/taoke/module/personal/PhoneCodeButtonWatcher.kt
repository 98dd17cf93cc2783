/*
 * Keeps tvGetCode.code equal to the phone-number input, copying the whole field after every edit
 * rather than only the changed part.
 */
package com.cyvilor.taoke.module.personal

import android.text.Editable
import android.text.TextWatcher

class PhoneCodeButtonWatcher(private val activity: ModifyPhoneActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        activity.tvGetCode.code = activity.bindPhoneNumber.getInputText()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
