/*
 * Gives a HomeApi when invoked, looked up through a_2.a and then .a with the HomeApi class.
 */
package com.cyvilor.taoke.module.search.list

import com.cyvilor.taoke.captain.HomeApi

internal object HomeApiProvider : Function0<HomeApi> {
    override fun invoke(): HomeApi {
        return io.github.evnevan.android.ext.a_2.a(io.github.evnevan.pomelo.b_2::class.java)
            .a(HomeApi::class.java)
    }
}
