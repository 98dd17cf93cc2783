/*
 * Gives a HomeApi when invoked, through the same two calls that HomeApiProvider makes.
 */
package com.cyvilor.taoke.module.search.list

import com.cyvilor.taoke.captain.HomeApi

internal object HomeServiceProvider : Function0<HomeApi> {
    override fun invoke(): HomeApi {
        return io.github.evnevan.android.ext.a_2.a(io.github.evnevan.pomelo.b_2::class.java)
            .a(HomeApi::class.java)
    }
}
