package com.cyvilor.taoke.module.common.ui

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.login.UserInfo
import com.cyvilor.taoke.realm.UserRepository
import io.github.evnevan.android.utilities.g_2
import io.github.evnevan.pomelo.a_2

class UserInfoRefreshObserver : a_2<BaseResponse<UserInfo>>() {
    /**
     * The base handling runs before resp.data is stored in UserRepository.
     */
    override fun c(resp: BaseResponse<UserInfo>) {
        super.c(resp)
        UserRepository.instance.saveUserInfo(resp.data)
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        // Any error ends with the "authorization failed" message after the base handling.
        g_2.b("授权失败")
    }
}
