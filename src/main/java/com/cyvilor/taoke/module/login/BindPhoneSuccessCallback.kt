/*
 * Handles a successful phone-bind response by reaching the activity through the submit observer's
 * listener. After the inherited c runs, it broadcasts login_finish and then saves the returned
 * user info.
 */
package com.cyvilor.taoke.module.login

import com.cyvilor.taoke.realm.UserRepository
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.login.UserInfo
import com.cyvilor.taoke.module.personal.BroadcastEventBus

/**
 * Description：绑定手机号观察者
 *
 */
class BindPhoneSuccessCallback internal constructor(private val host: PhoneLoginSubmitObserver) :
    io.github.evnevan.pomelo.a_2<BaseResponse<UserInfo>>() {
    override fun c(resp: BaseResponse<UserInfo>) {
        super.c(resp)
        // The activity registers for login_finish in initEven, so this broadcast reaches the
        // screen that started the bind.
        BroadcastEventBus(host.listener.activity).sendBroadcast("login_finish")
        // resp.data is saved only after the broadcast has been sent.
        UserRepository.getInstance().saveUserInfo(resp.data)
    }

}
