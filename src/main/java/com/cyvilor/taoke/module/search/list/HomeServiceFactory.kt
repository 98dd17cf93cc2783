package com.cyvilor.taoke.module.search.list

import com.cyvilor.taoke.data.remote.HomeService

/**
 * Lets HomeService be supplied as a plain () -> HomeService function, for example to a lazy
 * delegate.
 */
object HomeServiceFactory : () -> HomeService {
    override fun invoke(): HomeService {
        return io.github.evnevan.android.ext.a_2.a(io.github.evnevan.pomelo.b_2::class.java).a(HomeService::class.java)
    }
}
