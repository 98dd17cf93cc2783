package com.cyvilor.taoke.module.login

import android.view.View

internal class GetCodeClickListener(val activity: PhoneLoginActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        // Sends the raw phone-field text; no format check is made here.
        activity.model.sendPhoneCode(activity.etInputPhone.text.toString()).a(
            SmsCodeObserver(this)
        )
    }
}
