package com.cyvilor.taoke.module.personal.captain

import android.text.Editable
import android.text.TextWatcher

class ApplyCaptainPhoneWatcher(private val activity: ApplyCaptainActivity) :
    TextWatcher {
    /**
     * Runs after every edit and hands the current phone input to tvGetCode.
     */
    override fun afterTextChanged(s: Editable?) {
        activity.tvGetCode.setCode(activity.bindPhone.getInputText())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
