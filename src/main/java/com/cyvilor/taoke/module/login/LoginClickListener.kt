/*
 * Routes a tap on the login button to one of three paths: the WeChat bind dialog, a phone-code
 * login, or checking the code before binding a phone to a WeChat account. The phone login chain
 * logs in, then LoginUserInfoMapper stores the token and fetches the user info, and
 * LoginSuccessCallback handles the result. The bind path passes the WeChat profile taken from the
 * intent extras to PhoneLoginSubmitObserver.
 */
package com.cyvilor.taoke.module.login

import android.view.View
import com.cyvilor.taoke.module.dialog.LoginBindWXDialog
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.login.LoginUserInfo
import com.cyvilor.taoke.data.entity.login.UserInfo
import com.cyvilor.taoke.realm.UserRepository
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class LoginClickListener(val activity: PhoneLoginActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        // type is read in initView; 0 means login, and any other value takes the bind branch.
        if (activity.type == 0) {
            // When loginType is 1, no request is sent. The dialog's authorization results come
            // back to the activity's onComplete, onCancel or onError.
            if (activity.model.loginType == 1) {
                val dialog = LoginBindWXDialog.newInstance()
                dialog.show(activity.supportFragmentManager, "OnlineDialogFragment")
                dialog.setPlatformActionListener(activity)
            } else {
                // phoneLogin's result is flat-mapped into the user-info request, so
                // LoginSuccessCallback receives UserInfo, not LoginUserInfo.
                activity.model.phoneLogin(
                    activity.etInputPhone.text.toString(),
                    activity.etVerificationCode.text.toString()
                ).flatMap(LoginUserInfoMapper(this)).subscribe(
                    LoginSuccessCallback(this)
                )
            }
        } else {
            //绑定手机号
            val openId = activity.intent.getStringExtra("openId")
            // These keys match the ones startBindPhone writes. A missing extra comes back as null.
            val unionid = activity.intent.getStringExtra("unionid")
            val headImageUrl = activity.intent.getStringExtra("headimgurl")
            val nickname = activity.intent.getStringExtra("nickname")
            val sex = activity.intent.getStringExtra("sex")
            // Only the code check runs here. The WeChat profile travels with the observer for the
            // steps that follow.
            activity.model.checkVerifyCode(
                activity.etInputPhone.text.toString(),
                activity.etVerificationCode.text.toString()
            ).subscribe(
                PhoneLoginSubmitObserver(this, openId, unionid, nickname, headImageUrl, sex)
            )
        }
    }
}

/**
 * Stores the token of a phone login, then requests the user's info with it.
 */
internal class LoginUserInfoMapper(private val listener: LoginClickListener) :
    Function<BaseResponse<LoginUserInfo>, Observable<BaseResponse<UserInfo>>> {

    /**
     * The token is saved before requestUserInfo is called, so it is already in UserRepository when
     * the follow-up request is created.
     */
    override fun apply(response: BaseResponse<LoginUserInfo>): Observable<BaseResponse<UserInfo>> {
        UserRepository.getInstance().setToken(response.data.token)
        return listener.activity.model.requestUserInfo()
    }
}
