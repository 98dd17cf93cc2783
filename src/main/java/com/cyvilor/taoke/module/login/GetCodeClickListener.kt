/*
 * Requests an SMS code for the typed phone number and blocks repeated taps while the request runs.
 * If the request fails, the view becomes clickable again. If it succeeds, SmsCodeObserver starts
 * the activity's countdown, which keeps the label locked until it ends.
 */
package com.cyvilor.taoke.module.login

import android.view.View
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.SingleString
import io.github.evnevan.pomelo.a_2

internal class GetCodeClickListener(val activity: PhoneLoginActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        // This disables the get-code label so that a second tap cannot send a duplicate request
        // while the first is pending.
        view.isClickable = false
        // The phone text is sent as typed, with no check here. doOnError re-enables the view only
        // on failure.
        activity.model.sendPhoneCode(activity.etInputPhone.text.toString()).doOnError { view.isClickable = true }.subscribe(
            SmsCodeObserver(this)
        )
    }
}

/**
 * Once the SMS code is sent, starts the screen's resend countdown.
 */
internal class SmsCodeObserver(private val listener: GetCodeClickListener) : a_2<BaseResponse<SingleString?>>() {

    override fun c(resp: BaseResponse<SingleString?>) {
        super.c(resp)
        // On success the label stays unclickable. restCodeText re-enables it when the 60 s timer's
        // onFinish fires.
        listener.activity.timer.start()
    }
}
