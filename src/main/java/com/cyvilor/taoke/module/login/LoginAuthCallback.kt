package com.cyvilor.taoke.module.login

import com.cyvilor.taoke.data.entity.login.ShanYanEntity
import com.chuanglan.shanyan_sdk.listener.c_2
import com.orhanobut.logger.Logger

/**
 * Only code 1000 parses result into a ShanYanEntity and starts the server login; 1011 does
 * nothing; every other code, 1013 included, opens phone login.
 */
internal class LoginAuthCallback(private val consumer: OneKeyPermissionConsumer<*>): c_2 {

    override fun a(code: Int, result: String) {
        Logger.a("code:$code,result:$result")
        when(code) {
            1011 -> {

            }
            1000 -> {
                val shanYanEntity = c.c.a.p().a(result, ShanYanEntity::class.java)
                d.a.r.a(ShanYanLoginSource(this, shanYanEntity))
                    .a(LoginResultConsumer(this), ErrorLogConsumer, EmptyAction)
            }
            1013 -> {
                PhoneLoginActivity.launch(consumer.activity.outer)
            }
            else -> {
                PhoneLoginActivity.launch(consumer.activity.outer)
            }
        }
    }
}
