package com.cyvilor.taoke.module.personal

import com.cyvilor.taoke.data.remote.PersonalService

/**
 * Supplies PersonalService wherever a () -> PersonalService is expected.
 */
object PersonalServiceProvider2 : () -> PersonalService {
    override fun invoke(): PersonalService = io.github.evnevan.android.ext.a_2.a(io.github.evnevan.pomelo.b_2::class.java).a(PersonalService::class.java)
}
