package com.cyvilor.taoke.module.search.list

import com.cyvilor.taoke.captain.HomeApi

/**
 * Lets HomeApi be supplied as a plain () -> HomeApi function, for example to a lazy
 * delegate.
 */
object HomeServiceFactory : () -> HomeApi {
    override fun invoke(): HomeApi {
        return io.github.evnevan.android.ext.a_2.a(io.github.evnevan.pomelo.b_2::class.java).a(HomeApi::class.java)
    }
}
