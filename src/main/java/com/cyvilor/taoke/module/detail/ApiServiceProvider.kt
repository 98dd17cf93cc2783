/*
 * Builds the OrderGoodsApi service through createApiService on NetworkManager each time the
 * private function object is invoked.
 */
package com.cyvilor.taoke.module.detail

import com.cyvilor.taoke.captain.OrderGoodsApi
import io.github.evnevan.android.ext.createApiService
import io.github.evnevan.pomelo.NetworkManager

private object ApiServiceProvider : () -> OrderGoodsApi {
    override fun invoke(): OrderGoodsApi {
        return createApiService(NetworkManager::class.java).createService(OrderGoodsApi::class.java)
    }
}
