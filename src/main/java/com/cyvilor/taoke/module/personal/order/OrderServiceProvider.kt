/*
 * Supplies the JdongApi client by calling create on the NetworkManager singleton each time it is
 * invoked.
 */
package com.cyvilor.taoke.module.personal.order

import com.cyvilor.taoke.captain.JdongApi

import io.github.evnevan.android.ext.getSingleton
import io.github.evnevan.pomelo.NetworkManager

internal object OrderServiceProvider : (() -> JdongApi) {
    override fun invoke(): JdongApi {
        return getSingleton(NetworkManager::class.java).create(JdongApi::class.java)
    }
}
