package com.cyvilor.taoke.module.community

import com.cyvilor.taoke.data.remote.HomeService

/**
 * A function object, so it can be passed wherever a () -> HomeService is expected.
 */
internal object HomeServiceFactory : () -> HomeService {

    override fun invoke(): HomeService {
        return io.github.evnevan.android.ext.a_2.a(io.github.evnevan.pomelo.b_2::class.java)
                .a(HomeService::class.java)
    }
}
