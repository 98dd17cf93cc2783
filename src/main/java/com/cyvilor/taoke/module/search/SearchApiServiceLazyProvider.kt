package com.cyvilor.taoke.module.search

import com.cyvilor.taoke.data.remote.HomeService
import io.github.evnevan.android.ext.ComponentProvider
import io.github.evnevan.pomelo.NetworkManager

object SearchApiServiceLazyProvider : () -> HomeService {
    /**
     * Each invoke creates a HomeService. Any laziness is up to the caller.
     */
    override fun invoke(): HomeService {
        return ComponentProvider.getComponent(NetworkManager::class.java)
            .create(HomeService::class.java)
    }
}
