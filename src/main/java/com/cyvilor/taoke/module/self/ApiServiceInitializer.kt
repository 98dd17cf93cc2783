/*
 * Gives out an OrderGoodsApi on each invoke, built by chaining a_2.a with the b_2 class.
 */
package com.cyvilor.taoke.module.self

import com.cyvilor.taoke.captain.OrderGoodsApi
import io.github.evnevan.android.ext.a_2
import io.github.evnevan.pomelo.b_2

object ApiServiceInitializer : () -> OrderGoodsApi {
    override fun invoke(): OrderGoodsApi = a_2.a(b_2::class.java).a(OrderGoodsApi::class.java)
}
