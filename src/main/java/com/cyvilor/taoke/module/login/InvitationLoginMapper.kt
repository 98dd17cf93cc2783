package com.cyvilor.taoke.module.login

import com.cyvilor.taoke.realm.UserRepository
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.login.LoginUserInfo
import com.cyvilor.taoke.data.entity.login.UserInfo
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * 登录会话，保存token
 * 请求用户信息
 */
internal class InvitationLoginMapper<T, R>(private val outer: BindInvitationCodeActivityInitView2) :
    Function<BaseResponse<LoginUserInfo>, Observable<BaseResponse<UserInfo>>> {
    override fun apply(it: BaseResponse<LoginUserInfo>): Observable<BaseResponse<UserInfo>> {
        // The token is saved first, so it is already in UserRepository when requestUserInfo is
        // called.
        UserRepository.getInstance().setToken(it.data.token)
        return outer.host.model.requestUserInfo()
    }

}
