/*
 * Returns a HomeApi, obtained by passing HomeApi's class to the object a_2.a returns for b_2.
 */
package com.cyvilor.taoke.module.self

import com.cyvilor.taoke.captain.HomeApi

object SelfApiServiceProvider : Function0<HomeApi> {
    override fun invoke(): HomeApi =
        io.github.evnevan.android.ext.a_2.a(io.github.evnevan.pomelo.b_2::class.java)
            .a(HomeApi::class.java)
}
