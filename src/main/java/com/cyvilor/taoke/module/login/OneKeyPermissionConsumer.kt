/*
 * Acts on the phone permission result. When it is granted, it adds the other-login button and
 * opens the one-key login page with LoginAuthCallback. When it is denied, it falls back to
 * PhoneLoginActivity.
 */
package com.cyvilor.taoke.module.login

import com.cyvilor.taoke.utilities.CommonUtils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import io.reactivex.functions.Consumer

internal class OneKeyPermissionConsumer<T>(val activity: LoginSelectorActivity.InitClickListen2) : Consumer<Boolean> {

    override fun accept(result: Boolean?) {
        // A null result throws here.
        if (result!!) {
            OneKeyLoginManager.getInstance().addCustomView(CommonUtils.createOtherLoginButton(activity.outer))
            OneKeyLoginManager.getInstance().openLoginAuth(true, 10, OneKeyLoginListener(this), LoginAuthCallback(this))
        } else {
            PhoneLoginActivity.launch(activity.outer)
        }
    }
}
