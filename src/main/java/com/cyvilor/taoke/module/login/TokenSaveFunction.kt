/*
 * Turns a login response into a user info request. A response with no data or an empty token is
 * rejected by throwing an ApiException that carries it. Otherwise the token is saved and the
 * model's requestUserInfo stream is returned.
 */
package com.cyvilor.taoke.module.login

import android.text.TextUtils
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.login.LoginUserInfo
import com.cyvilor.taoke.data.entity.login.UserInfo
import com.cyvilor.taoke.exception.ApiException
import com.cyvilor.taoke.realm.UserRepository
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import io.reactivex.functions.Function
import io.reactivex.Observable

internal class TokenSaveFunction<T, R>(private val activity: LoginSelectorActivity) :
    Function<BaseResponse<LoginUserInfo>, Observable<BaseResponse<UserInfo>>> {
    override fun apply(userInfo: BaseResponse<LoginUserInfo>): Observable<BaseResponse<UserInfo>> {

        return if (userInfo.data == null || TextUtils.isEmpty(userInfo.data.token)) {
            // Thrown inside apply, the exception reaches the downstream subscriber as an error.
            throw ApiException(userInfo)
        } else {
            // The token is stored before the request, so it stays saved even if requestUserInfo
            // later fails.
            UserRepository.getInstance().setToken(userInfo.data.token)
            // commonCompose is applied here with the activity, on top of the model's own
            // commonCompose.
            activity.model.requestUserInfo().compose(NetworkServiceProvider.commonCompose(activity))
        }
    }

}
