/*
 * Function0 returning a HomeApi obtained through the b_2 class and then the HomeApi class; every
 * invoke repeats that lookup.
 */
package com.cyvilor.taoke.module.personal

import com.cyvilor.taoke.captain.HomeApi

internal object CommonServiceLazy : Function0<HomeApi> {
    override fun invoke(): HomeApi {
        return io.github.evnevan.android.ext.a_2.a(io.github.evnevan.pomelo.b_2::class.java).a(HomeApi::class.java)
    }
}
