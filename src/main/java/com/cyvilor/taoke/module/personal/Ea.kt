package com.cyvilor.taoke.module.personal

import com.cyvilor.taoke.captain.UserApi

/**
 * Supplies UserApi wherever a () -> UserApi is expected.
 */
object PersonalServiceProvider2 : () -> UserApi {
    override fun invoke(): UserApi = io.github.evnevan.android.ext.a_2.a(io.github.evnevan.pomelo.b_2::class.java).a(UserApi::class.java)
}
