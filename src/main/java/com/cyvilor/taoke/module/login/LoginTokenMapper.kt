/*
 * Does the same token-then-user-info step as LoginUserInfoMapper, but reaches the activity's model
 * through a PhoneLoginSubmitObserver instead of the click listener. It is used on the bind path.
 */
package com.cyvilor.taoke.module.login

import com.cyvilor.taoke.realm.UserRepository
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.login.LoginUserInfo
import com.cyvilor.taoke.data.entity.login.UserInfo

/**
 * Description：token映射器
 */
internal class LoginTokenMapper(private val host: PhoneLoginSubmitObserver) :
    io.reactivex.functions.Function<BaseResponse<LoginUserInfo>, io.reactivex.Observable<BaseResponse<UserInfo>>> {

    override fun apply(response: BaseResponse<LoginUserInfo>): io.reactivex.Observable<BaseResponse<UserInfo>> {
        // The token is stored before requestUserInfo is called, so the repository has it when the
        // next request is created.
        UserRepository.getInstance().setToken(response.data.token)
        return host.listener.activity.model.requestUserInfo()
    }
}
