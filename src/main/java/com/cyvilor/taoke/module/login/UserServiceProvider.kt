/*
 * Singleton provider that builds the UserApi service through a_2.a with b_2's class, then calls a
 * on the result with UserApi's class.
 */
package com.cyvilor.taoke.module.login

import com.cyvilor.taoke.captain.UserApi
import kotlin.jvm.internal.Lambda

internal object UserServiceProvider :
    Lambda<UserApi>(0), Function0<UserApi> {
    override fun invoke(): UserApi {
        return io.github.evnevan.android.ext.a_2.a(io.github.evnevan.pomelo.b_2::class.java)
            .a(UserApi::class.java)
    }
}
