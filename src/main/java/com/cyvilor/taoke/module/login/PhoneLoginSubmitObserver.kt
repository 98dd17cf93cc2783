package com.cyvilor.taoke.module.login

import com.cyvilor.taoke.data.entity.BaseResponse
import io.github.evnevan.pomelo.a_2

class PhoneLoginSubmitObserver internal constructor(val listener: PhoneLoginActivityClickListener4,
                               private val openId: String,
                               private val unionId: String,
                               private val nickname: String,
                               private val headImageUrl: String,
                               private val sex: String) :
    a_2<BaseResponse<String>>() {

    override fun c(resp: BaseResponse<String>) {
        super.c(resp)
        // With loginType 1, registration waits for BindInvitationCodeActivity. The phone and code
        // are read from the input fields at the moment this runs.
        if (listener.host.model.loginType == 1) {
            // the invitation code is left at its default value
            BindInvitationCodeActivity.launch(listener.host, listener.host.etInputPhone.text.toString(),
                listener.host.etVerificationCode.text.toString(), openId = openId, unionId = unionId,
                nickname = nickname, headImageUrl = headImageUrl, sex = sex.toString())
        } else {
            // Any other loginType registers straight away with an empty invitation code. The
            // result is chained through LoginTokenMapper, then BindPhoneSuccessCallback.
            listener.host.model.phoneRegister(
                listener.host.etInputPhone.text.toString(),
                listener.host.etVerificationCode.text.toString(),
                "",
                openId,
                unionId,
                nickname,
                headImageUrl,
                sex
            ).flatMap(LoginTokenMapper(this@PhoneLoginSubmitObserver))
                .subscribe(BindPhoneSuccessCallback(this@PhoneLoginSubmitObserver))
        }
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
    }

}
