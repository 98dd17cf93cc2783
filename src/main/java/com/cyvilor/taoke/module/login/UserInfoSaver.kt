package com.cyvilor.taoke.module.login

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.login.UserInfo
import com.cyvilor.taoke.realm.UserRepository
import com.cyvilor.taoke.module.personal.BroadcastEventBus
import io.reactivex.functions.Consumer

/**
 * Saves the fetched user info in place of any earlier user, then broadcasts "login_finish".
 */
internal class UserInfoSaver(val outer: LoginResultConsumer<*>) : Consumer<BaseResponse<UserInfo>> {

    override fun accept(t: BaseResponse<UserInfo>) {
        UserRepository.clearUser()
            .saveUserInfo(t.data)
        BroadcastEventBus(outer.owner.outer.activity.outer)
            .sendBroadcast("login_finish")
    }
}
