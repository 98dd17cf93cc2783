package com.cyvilor.taoke.module.login

import com.cyvilor.taoke.realm.UserRepository
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.login.LoginUserInfo
import com.cyvilor.taoke.data.entity.login.UserInfo
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * 实现登录会话，现将token塞入
 * 请求用户信息
 */
internal class PhoneLoginUserInfoMapper<T, R>(private val parent: PhoneLoginRequestObserver) :
    Function<BaseResponse<LoginUserInfo>, Observable<BaseResponse<UserInfo>>> {
    override fun apply(it: BaseResponse<LoginUserInfo>): Observable<BaseResponse<UserInfo>> {
        // The token is saved first, so it is already in UserRepository when requestUserInfo is
        // called.
        UserRepository.getInstance().setToken(it.data.token)
        return parent.activity.model.requestUserInfo()
    }

}
