/*
 * Each call gets NetworkManager from ComponentProvider and creates a new JdongApi. Nothing is
 * cached here.
 */
package com.cyvilor.taoke.module.search.list

import com.cyvilor.taoke.captain.JdongApi
import io.github.evnevan.android.ext.ComponentProvider
import io.github.evnevan.pomelo.NetworkManager

object AlternateServiceProvider : () -> JdongApi {
    override fun invoke(): JdongApi {
        return ComponentProvider.getComponent(NetworkManager::class.java)
            .create(JdongApi::class.java)
    }
}
