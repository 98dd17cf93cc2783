/*
 * Returns an OrderGoodsApi on each call, obtained through the same lookup chain that
 * RepositoryProvider uses for PddApi.
 */
package com.cyvilor.taoke.module.detail

import com.cyvilor.taoke.captain.OrderGoodsApi

internal object ConfigRepositoryProvider : () -> OrderGoodsApi {

    override fun invoke(): OrderGoodsApi {
        return io.github.evnevan.android.ext.a_2.a(io.github.evnevan.pomelo.b_2::class.java)
            .a(OrderGoodsApi::class.java)
    }
}
