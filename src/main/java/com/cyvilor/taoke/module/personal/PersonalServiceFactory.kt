package com.cyvilor.taoke.module.personal

import com.cyvilor.taoke.data.remote.PersonalService

/**
 * Each call fetches a PersonalService from the network module. Nothing is cached here.
 */
object PersonalServiceFactory : () -> PersonalService {

    override fun invoke(): PersonalService {
        return io.github.evnevan.android.ext.a_2.a(io.github.evnevan.pomelo.b_2::class.java).a(PersonalService::class.java)
    }
}
