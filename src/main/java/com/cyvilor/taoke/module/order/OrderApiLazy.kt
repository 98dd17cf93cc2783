package com.cyvilor.taoke.module.order

import com.cyvilor.taoke.captain.OrderGoodsApi
import io.github.evnevan.android.ext.a_2
import io.github.evnevan.pomelo.b_2

/**
 * Used as a lazy initializer that supplies the OrderGoodsApi.
 */
internal object OrderApiLazy : () -> OrderGoodsApi {

  override fun invoke(): OrderGoodsApi {
    return a_2.a(b_2::class.java)
        .a(OrderGoodsApi::class.java)
  }
}
