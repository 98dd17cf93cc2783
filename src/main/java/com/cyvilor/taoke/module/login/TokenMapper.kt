package com.cyvilor.taoke.module.login

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.login.LoginUserInfo
import com.cyvilor.taoke.data.entity.login.UserInfo
import com.cyvilor.taoke.realm.UserRepository
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class TokenMapper(val outer: LoginResultConsumer<*>) : Function<BaseResponse<LoginUserInfo>, Observable<BaseResponse<UserInfo>>> {
    override fun apply(t: BaseResponse<LoginUserInfo>): Observable<BaseResponse<UserInfo>> {
        // Stores the new token, after clearing earlier user data, before requesting the user info.
        val token = t.data.token
        UserRepository.clearUser().setToken(token)
        return outer.owner.outer.activity.outer.model.requestUserInfo()
    }
}
