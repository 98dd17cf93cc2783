package com.cyvilor.taoke.module.personal

import com.cyvilor.taoke.captain.LoginApi

/**
 * Supplies LoginApi wherever a () -> LoginApi is expected.
 */
object RemoteServiceProvider : () -> LoginApi {
    override fun invoke(): LoginApi = io.github.evnevan.android.ext.a_2.a(io.github.evnevan.pomelo.b_2::class.java).a(
        LoginApi::class.java)
}
