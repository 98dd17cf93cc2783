/*
 * Returns a HomeApi on each invoke, obtained through a_2.a(b_2) and then .a(HomeApi); no instance
 * is cached.
 */
package com.cyvilor.taoke.module.detail

import com.cyvilor.taoke.captain.HomeApi
import io.github.evnevan.android.ext.a_2
import io.github.evnevan.pomelo.b_2

object GoodRepoProvider : Function0<HomeApi> {

    override fun invoke(): HomeApi {
        return a_2.a(b_2::class.java)
                .a(HomeApi::class.java)
    }

}
