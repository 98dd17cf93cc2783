/*
 * Handles the one-key login result. Every status is logged first. Code 1000 parses the result JSON
 * into a ShanYanEntity and runs it through ShanYanLoginSource. Code 1011 does nothing, and every
 * other code opens PhoneLoginActivity on the outer activity.
 */
package com.cyvilor.taoke.module.login

import com.cyvilor.taoke.data.entity.login.ShanYanEntity
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener
import com.orhanobut.logger.Logger

internal class LoginAuthCallback(internal val outer: OneKeyPermissionConsumer<*>): OneKeyLoginListener {

    override fun getOneKeyLoginStatus(code: Int, result: String) {
        Logger.d("code:$code,result:$result")
        when(code) {
            1011 -> {

            }
            1000 -> {
                val shanYanEntity = com.google.gson.Gson().fromJson(result, ShanYanEntity::class.java)
                // Errors go to ErrorLogConsumer and completion goes to EmptyAction.
                io.reactivex.Observable.create(ShanYanLoginSource(this, shanYanEntity))
                    .subscribe(LoginResultConsumer<Any>(this), ErrorLogConsumer, EmptyAction)
            }
            1013 -> {
                PhoneLoginActivity.launch(outer.activity.outer)
            }
            else -> {
                PhoneLoginActivity.launch(outer.activity.outer)
            }
        }
    }
}
