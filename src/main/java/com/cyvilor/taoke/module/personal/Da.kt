package com.cyvilor.taoke.module.personal

import com.cyvilor.taoke.data.remote.RemoteService

/**
 * Supplies RemoteService wherever a () -> RemoteService is expected.
 */
object RemoteServiceProvider : () -> RemoteService {
    override fun invoke(): RemoteService = io.github.evnevan.android.ext.a_2.a(io.github.evnevan.pomelo.b_2::class.java).a(
        RemoteService::class.java)
}
