/*
 * Singleton function value that, on each invocation, asks a_2.a(b_2) for an OrderGoodsApi
 * implementation.
 */
package com.cyvilor.taoke.module.order

import com.cyvilor.taoke.captain.OrderGoodsApi

internal object OrderApiProvider : () -> OrderGoodsApi {
    override fun invoke(): OrderGoodsApi {
        return io.github.evnevan.android.ext.a_2.a(io.github.evnevan.pomelo.b_2::class.java).a(
                OrderGoodsApi::class.java)
    }
}
