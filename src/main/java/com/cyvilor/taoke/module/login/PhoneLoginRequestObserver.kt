/*
 * Continues phone login once the first request returns. When resp.code is 0 and loginType is 1, it
 * opens BindInvitationCodeActivity with the phone, verification code and social profile. Any other
 * loginType registers directly through LoginModel.phoneRegister, then chains
 * PhoneLoginUserInfoMapper and PhoneLoginSuccessObserver, both of which reach the activity through
 * this observer. The profile fields are captured in the constructor.
 */
package com.cyvilor.taoke.module.login

import com.cyvilor.taoke.data.entity.BaseResponse
import io.github.evnevan.pomelo.a_2

class PhoneLoginRequestObserver internal constructor(internal val activity: PhoneLoginActivity,
                                private val openId: String,
                                private val unionId: String,
                                private val nickname: String,
                                private val headImageUrl: String,
                                private val sex: Int) : a_2<BaseResponse<Any>>() {

    override fun c(resp: BaseResponse<Any>) {
        super.c(resp)
        // A nonzero code gets no handling beyond the base class, so the screen stays unchanged.
        if (resp.code == 0) {
            if (activity.model.loginType == 1) {
                // The invitation code goes in as an empty string, and sex is sent as text, e.g. 1
                // becomes "1".
                BindInvitationCodeActivity.launch(activity, activity.etInputPhone.text.toString(),
                    activity.etVerificationCode.text.toString(), "", unionId, openId, headImageUrl, nickname, sex.toString())
            } else {
                // This chain stores the token, fetches user info, then broadcasts login_finish and
                // saves that info; the phone and code are read again from the fields at this
                // point.
                activity.model.phoneRegister(
                    activity.etInputPhone.text.toString(),
                    activity.etVerificationCode.text.toString(),
                    "",
                    unionId,
                    openId,
                    headImageUrl,
                    nickname,
                    sex.toString()
                ).flatMap(PhoneLoginUserInfoMapper(this@PhoneLoginRequestObserver))
                    .subscribe(PhoneLoginSuccessObserver(this@PhoneLoginRequestObserver))
            }
        }
    }
}
