package com.cyvilor.taoke.module.login

import android.view.View
import com.cyvilor.taoke.module.dialog.LoginBindWXDialog

internal class LoginClickListener(val activity: PhoneLoginActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        if (activity.type == 0) {
            // Login type 1 opens the WeChat bind dialog instead; the activity receives its
            // authorization result.
            if (activity.model.loginType == 1) {
                val dialog = LoginBindWXDialog.newInstance()
                dialog.show(activity.supportFragmentManager, "OnlineDialogFragment")
                dialog.setPlatformActionListener(activity)
            } else {
                // Phone login result is mapped first, then handled by LoginSuccessCallback.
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
            // getStringExtra returns null for a key that was never put.
            val unionid = activity.intent.getStringExtra("unionid")
            val headImageUrl = activity.intent.getStringExtra("headimgurl")
            val nickname = activity.intent.getStringExtra("nickname")
            val sex = activity.intent.getStringExtra("sex")
            activity.model.checkVerifyCode(
                activity.etInputPhone.text.toString(),
                activity.etVerificationCode.text.toString()
            ).subscribe(
                PhoneLoginSubmitObserver(this, openId, unionid, nickname, headImageUrl, sex)
            )
        }
    }
}
