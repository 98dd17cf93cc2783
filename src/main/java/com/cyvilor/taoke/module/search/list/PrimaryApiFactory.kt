/*
 * Supplies an OrderGoodsApi on each call, requesting it by class from the result of
 * a(b_2::class.java).
 */
package com.cyvilor.taoke.module.search.list

import com.cyvilor.taoke.captain.OrderGoodsApi
import io.github.evnevan.android.ext.a
import io.github.evnevan.pomelo.b_2

private object PrimaryApiFactory : () -> OrderGoodsApi {
    override fun invoke(): OrderGoodsApi {
        return a(b_2::class.java).a(OrderGoodsApi::class.java)
    }

}
