/*
 * Function object that yields an OrderGoodsApi on each invoke: a_2.a gets a b_2 object, whose a is
 * then called with the OrderGoodsApi class.
 */
package com.cyvilor.taoke.module.personal.order

import com.cyvilor.taoke.captain.OrderGoodsApi

internal object CommonOrderAuxApiProvider : () -> OrderGoodsApi {
    override fun invoke(): OrderGoodsApi {
        val pomeloApi = io.github.evnevan.android.ext.a_2.a(io.github.evnevan.pomelo.b_2::class.java)
        return pomeloApi.a(OrderGoodsApi::class.java)
    }
}
