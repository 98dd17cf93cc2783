/*
 * Handles the user info reply after a WeChat login. If the account has no phone number, or the
 * server answers with ApiException code 99002, it opens the phone binding screen with the stored
 * WeChat identity. Otherwise it broadcasts login_finish and saves the user. Any other failure is
 * shown as a toast.
 */
package com.cyvilor.taoke.module.login

import android.text.TextUtils
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.login.UserInfo
import com.cyvilor.taoke.exception.ApiException
import com.cyvilor.taoke.realm.UserRepository
import com.cyvilor.taoke.module.personal.BroadcastEventBus
import io.github.evnevan.android.utilities.ToastUtils
import io.github.evnevan.pomelo.ResponseSubscriber

class LoginResponseObserver(
    private val activity: LoginSelectorActivity,
    private val openId: String,
    private val unionId: String,
    private val userName: String,
    private val photo: String,
    private val sex: Int
) : ResponseSubscriber<BaseResponse<UserInfo>>() {
    override fun onSuccess(resp: BaseResponse<UserInfo>) {
        super.onSuccess(resp)
        // 未绑定手机号则跳转至手机号登录页，否则通知登录完成并保存用户信息
        if (TextUtils.isEmpty(resp.data.mobile)) {
            // Arguments are passed as openId, unionId, photo, userName, which is not the
            // constructor's order, and sex is converted to text.
            PhoneLoginActivity.startBindPhone(activity, openId, unionId, photo, userName, sex.toString())
        } else {
            BroadcastEventBus(activity).sendBroadcast("login_finish")
            // The broadcast is sent before the user info is saved.
            UserRepository.getInstance().saveUserInfo(resp.data)
        }
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        if (throwable is ApiException) {
            val resp = throwable.response
            if (resp.code == 99002) {
                PhoneLoginActivity.startBindPhone(activity, openId, unionId, photo, userName, sex.toString())
            } else {
                // Shows the server's message text for any other API error code.
                ToastUtils.show(resp.msg)
            }
        } else {
            ToastUtils.show(throwable.message)
        }
    }
}
