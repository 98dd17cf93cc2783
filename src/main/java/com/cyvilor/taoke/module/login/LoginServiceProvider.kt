/*
 * Singleton provider that obtains the LoginApi service by passing b_2's class to a_2.a, then
 * calling a with LoginApi's class on the result.
 */
package com.cyvilor.taoke.module.login

import com.cyvilor.taoke.captain.LoginApi
import kotlin.jvm.internal.Lambda

internal object LoginServiceProvider :
    Lambda<LoginApi>(0), Function0<LoginApi> {
    override fun invoke(): LoginApi {
        return io.github.evnevan.android.ext.a_2.a(io.github.evnevan.pomelo.b_2::class.java)
            .a(LoginApi::class.java)
    }
}
