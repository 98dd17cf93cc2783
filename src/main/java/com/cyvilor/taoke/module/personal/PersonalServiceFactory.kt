package com.cyvilor.taoke.module.personal

import com.cyvilor.taoke.captain.UserApi

/**
 * Each call fetches a UserApi from the network module. Nothing is cached here.
 */
object PersonalServiceFactory : () -> UserApi {

    override fun invoke(): UserApi {
        return io.github.evnevan.android.ext.a_2.a(io.github.evnevan.pomelo.b_2::class.java).a(UserApi::class.java)
    }
}
