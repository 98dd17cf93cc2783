/*
 * Creates an OrderGoodsApi from the app's NetworkManager service on every invoke, so the object
 * can be passed wherever a function returning the API is expected.
 */
package com.cyvilor.taoke.module.order

import com.cyvilor.taoke.captain.OrderGoodsApi
import io.github.evnevan.android.ext.findService
import io.github.evnevan.pomelo.NetworkManager

internal object ApiServiceLazy : () -> OrderGoodsApi {

    override fun invoke(): OrderGoodsApi {
        return findService(NetworkManager::class.java).create(OrderGoodsApi::class.java)
    }
}
