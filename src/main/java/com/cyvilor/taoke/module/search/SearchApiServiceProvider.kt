package com.cyvilor.taoke.module.search

import com.cyvilor.taoke.data.remote.HomeService
import io.github.evnevan.android.ext.ComponentProvider
import io.github.evnevan.pomelo.NetworkManager

/**
 * Every invoke asks NetworkManager for a new HomeService. Nothing is cached here.
 */
object SearchApiServiceProvider : () -> HomeService {
    override fun invoke(): HomeService {
        return ComponentProvider.getComponent(NetworkManager::class.java)
            .create(HomeService::class.java)
    }
}
