/*
 * Gives an OrderGoodsApi when invoked, through the same a_2.a then .a lookup the other providers
 * use.
 */
package com.cyvilor.taoke.module.search.list

import com.cyvilor.taoke.captain.OrderGoodsApi

internal object OrderGoodsApiProvider : Function0<OrderGoodsApi> {
    override fun invoke(): OrderGoodsApi {
        return io.github.evnevan.android.ext.a_2.a(io.github.evnevan.pomelo.b_2::class.java).a(OrderGoodsApi::class.java)
    }
}
