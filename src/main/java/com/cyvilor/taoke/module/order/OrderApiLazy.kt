package com.cyvilor.taoke.module.order

import com.cyvilor.taoke.data.remote.OrderApi
import io.github.evnevan.android.ext.a_2
import io.github.evnevan.pomelo.b_2

/**
 * Used as a lazy initializer that supplies the OrderApi.
 */
internal object OrderApiLazy : () -> OrderApi {

  override fun invoke(): OrderApi {
    return a_2.a(b_2::class.java)
        .a(OrderApi::class.java)
  }
}
