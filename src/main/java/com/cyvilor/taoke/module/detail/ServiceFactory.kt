/*
 * Builds an OrderGoodsApi from the NetworkManager component service on each invocation, so it can
 * serve as a lazy initializer.
 */
package com.cyvilor.taoke.module.detail

import com.cyvilor.taoke.captain.OrderGoodsApi
import io.github.evnevan.android.ext.getComponentService
import io.github.evnevan.pomelo.NetworkManager

internal object ServiceFactory : () -> OrderGoodsApi {
    override fun invoke(): OrderGoodsApi = getComponentService(NetworkManager::class.java).create(OrderGoodsApi::class.java)
}
