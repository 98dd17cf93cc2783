package com.cyvilor.taoke.module.community

import com.cyvilor.taoke.captain.HomeApi

/**
 * A function object, so it can be passed wherever a () -> HomeApi is expected.
 */
internal object HomeServiceFactory : () -> HomeApi {

    override fun invoke(): HomeApi {
        return io.github.evnevan.android.ext.a_2.a(io.github.evnevan.pomelo.b_2::class.java)
                .a(HomeApi::class.java)
    }
}
