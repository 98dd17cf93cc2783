/*
 * Supplies a UserApi through PersonalModel's chain, as a () -> UserApi usable as a lazy
 * initializer.
 */
package com.cyvilor.taoke.module.personal

import com.cyvilor.taoke.captain.UserApi

internal object PersonalServiceProvider3 : () -> UserApi {
    override fun invoke(): UserApi {
        return io.github.evnevan.android.ext.a_2.a(io.github.evnevan.pomelo.b_2::class.java).a(UserApi::class.java)
    }
}
