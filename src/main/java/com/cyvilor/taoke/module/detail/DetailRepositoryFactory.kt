package com.cyvilor.taoke.module.detail

import com.cyvilor.taoke.captain.OrderGoodsApi
import io.github.evnevan.android.ext.a_2
import io.github.evnevan.pomelo.b_2

/**
 * A function-typed singleton, passable wherever a lambda supplying the order-goods API is
 * expected.
 */
internal object DetailRepositoryFactory : () -> OrderGoodsApi {
    override fun invoke(): OrderGoodsApi {
        // looks up the network component and creates the API service from it
        return a_2.a(b_2::class.java).a(OrderGoodsApi::class.java)
    }
}
