/*
 * Last step of the direct registration chain built in PhoneLoginRequestObserver. On success it
 * broadcasts "login_finish" using the parent's activity, then saves the UserInfo in
 * UserRepository. onError is not overridden, so failures get only a_2's handling.
 */
package com.cyvilor.taoke.module.login

import com.cyvilor.taoke.realm.UserRepository
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.login.UserInfo
import com.cyvilor.taoke.module.personal.BroadcastEventBus
import io.github.evnevan.pomelo.a_2

/**
 * LoginSession内容保存
 */
class PhoneLoginSuccessObserver internal constructor(private val parent: PhoneLoginRequestObserver) :
    a_2<BaseResponse<UserInfo>>() {
    override fun c(resp: BaseResponse<UserInfo>) {
        super.c(resp)
        // The broadcast is sent before the data is saved; keep this order when receivers read
        // UserRepository.
        BroadcastEventBus(parent.activity).sendBroadcast("login_finish")
        UserRepository.getInstance().saveUserInfo(resp.data)
    }
}
