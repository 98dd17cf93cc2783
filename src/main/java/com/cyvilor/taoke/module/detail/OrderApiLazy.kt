/*
 * Supplies the OrderGoodsApi service by asking the located NetworkManager for it each time this
 * object is invoked.
 */
package com.cyvilor.taoke.module.detail

import com.cyvilor.taoke.captain.OrderGoodsApi
import io.github.evnevan.android.ext.lazyPomeloLocator
import io.github.evnevan.pomelo.NetworkManager

internal object OrderApiLazy : () -> OrderGoodsApi {
  override fun invoke(): OrderGoodsApi {
    return lazyPomeloLocator(NetworkManager::class.java).getService(OrderGoodsApi::class.java)
  }
}
