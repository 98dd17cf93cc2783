/*
 * Each invoke looks up the NetworkManager through provider and asks it for an OrderGoodsApi
 * service.
 */
package com.cyvilor.taoke.module.personal.delivery

import com.cyvilor.taoke.captain.OrderGoodsApi
import io.github.evnevan.android.ext.provider
import io.github.evnevan.pomelo.NetworkManager

object OrderApiProvider : Function0<OrderGoodsApi> {
    override fun invoke(): OrderGoodsApi {
        return provider(NetworkManager::class.java).service(OrderGoodsApi::class.java)
    }

}
