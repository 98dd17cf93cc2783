/*
 * Supplies the GoodsShareApi service by asking the located NetworkManager for it each time this
 * object is invoked.
 */
package com.cyvilor.taoke.module.detail

import com.cyvilor.taoke.captain.GoodsShareApi
import io.github.evnevan.android.ext.lazyPomeloLocator
import io.github.evnevan.pomelo.NetworkManager

internal object PayApiLazy : () -> GoodsShareApi {
  override fun invoke(): GoodsShareApi {
    return lazyPomeloLocator(NetworkManager::class.java).getService(GoodsShareApi::class.java)
  }
}
