package com.cyvilor.taoke.module.login

import com.cyvilor.taoke.utilities.CommonUtils
import com.chuanglan.shanyan_sdk.j
import d.a.c.e_2

internal class OneKeyPermissionConsumer<T>(val activity: LoginSelectorActivity.InitClickListen2) : e_2<Boolean> {

    override fun accept(result: Boolean?) {
        // A null result throws here; false falls back to phone login.
        if (result!!) {
            j.a().a(CommonUtils.createOtherLoginButton(activity.outer))
            j.a().a(true, 10, OneKeyLoginListener(this), LoginAuthCallback(this))
        } else {
            PhoneLoginActivity.launch(activity.outer)
        }
    }
}
