package com.cyvilor.taoke.module.detail

import com.cyvilor.taoke.captain.GoodsShareApi
import io.github.evnevan.android.ext.a_2
import io.github.evnevan.pomelo.b_2

object GoodApiProvider : Function0<GoodsShareApi> {
    /**
     * Resolves GoodsShareApi on every call, and nothing is cached here.
     */
    override fun invoke(): GoodsShareApi {
       return a_2.a(b_2::class.java)
                .a(GoodsShareApi::class.java)
    }
}
