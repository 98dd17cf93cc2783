/*
 * Handles the result of the phone login chain. On success, after the inherited c, it broadcasts
 * login_finish and saves the user info. If the chain fails with a ServerErrorException, it opens
 * the WeChat bind dialog. That is the same path LoginClickListener takes when loginType is 1.
 */
package com.cyvilor.taoke.module.login

import com.cyvilor.taoke.exception.ServerErrorException
import com.cyvilor.taoke.realm.UserRepository
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.login.UserInfo
import com.cyvilor.taoke.module.dialog.LoginBindWXDialog
import com.cyvilor.taoke.module.personal.BroadcastEventBus

/**
 * Description：手机号登录观察者
 *
 */
class LoginSuccessCallback internal constructor(private val clickListener: LoginClickListener) :
    io.github.evnevan.pomelo.a_2<BaseResponse<UserInfo>>() {
    override fun c(resp: BaseResponse<UserInfo>) {
        super.c(resp)
        //发送登录完成广播
        BroadcastEventBus(clickListener.activity).sendBroadcast("login_finish")
        UserRepository.getInstance().saveUserInfo(resp.data)
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        // Only a ServerErrorException leads to the bind dialog. Any other error gets just the
        // inherited onError handling.
        if (throwable is ServerErrorException){
            val dialog = LoginBindWXDialog.newInstance()
            dialog.show(clickListener.activity.supportFragmentManager, "OnlineDialogFragment")
            // The activity receives the authorization result in onComplete, which checks the
            // WeChat binding.
            dialog.setPlatformActionListener(clickListener.activity)
        }
    }

}
