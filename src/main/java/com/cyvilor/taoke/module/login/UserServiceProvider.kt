package com.cyvilor.taoke.module.login

import com.cyvilor.taoke.captain.LoginApi
import kotlin.jvm.internal.Lambda

internal object UserServiceProvider :
    Lambda<LoginApi>(0), Function0<LoginApi> {
    /**
     * This returns a LoginApi, not a UserApi, despite the object's name.
     */
    override fun invoke(): LoginApi {
        return io.github.evnevan.android.ext.a_2.a(io.github.evnevan.pomelo.b_2::class.java)
            .a(LoginApi::class.java)
    }
}
