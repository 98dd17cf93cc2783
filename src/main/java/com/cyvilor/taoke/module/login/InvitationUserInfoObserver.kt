/*
 * Subscriber at the end of the invitation login chain. On success it announces "login_finish"
 * through BroadcastEventBus and saves the returned UserInfo with UserRepository. On error it adds
 * only a debug log of the throwable's message to the base handling.
 */
package com.cyvilor.taoke.module.login

import com.cyvilor.taoke.realm.UserRepository
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.login.UserInfo
import com.cyvilor.taoke.module.personal.BroadcastEventBus
import com.orhanobut.logger.Logger
import io.github.evnevan.pomelo.a_2

/**
 * LoginSession内容保存
 */
class InvitationUserInfoObserver internal constructor(private val outer: BindInvitationCodeActivity) :
    a_2<BaseResponse<UserInfo>>() {
    override fun c(resp: BaseResponse<UserInfo>) {
        super.c(resp)
        // The broadcast goes out before the user info is saved, so receivers that read
        // UserRepository depend on this order.
        BroadcastEventBus(outer).sendBroadcast("login_finish")
        UserRepository.getInstance().saveUserInfo(resp.data)
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        // A null message is passed to Logger.d as it is.
        Logger.d(throwable.message)
    }
}
