/*
 * A callable object whose every invoke returns a GoodsShareApi obtained through
 * a(b_2::class.java).
 */
package com.cyvilor.taoke.module.vip

import com.cyvilor.taoke.captain.GoodsShareApi
import io.github.evnevan.android.ext.a
import io.github.evnevan.pomelo.b_2

object VipApiProvider : () -> GoodsShareApi {
    override fun invoke(): GoodsShareApi {
        return a(b_2::class.java).a(GoodsShareApi::class.java)
    }
}
