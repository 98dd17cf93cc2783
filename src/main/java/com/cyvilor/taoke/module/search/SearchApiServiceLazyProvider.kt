package com.cyvilor.taoke.module.search

import com.cyvilor.taoke.captain.HomeApi
import io.github.evnevan.android.ext.ComponentProvider
import io.github.evnevan.pomelo.NetworkManager

object SearchApiServiceLazyProvider : () -> HomeApi {
    /**
     * Each invoke creates a HomeApi. Any laziness is up to the caller.
     */
    override fun invoke(): HomeApi {
        return ComponentProvider.getComponent(NetworkManager::class.java)
            .create(HomeApi::class.java)
    }
}
