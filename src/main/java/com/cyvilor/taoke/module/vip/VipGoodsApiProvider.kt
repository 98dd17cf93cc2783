/*
 * A callable object whose every invoke returns a HomeApi obtained through a(b_2::class.java).
 */
package com.cyvilor.taoke.module.vip

import com.cyvilor.taoke.captain.HomeApi
import io.github.evnevan.android.ext.a
import io.github.evnevan.pomelo.b_2

object VipGoodsApiProvider : () -> HomeApi {
    override fun invoke(): HomeApi {
        return a(b_2::class.java).a(HomeApi::class.java)
    }
}
