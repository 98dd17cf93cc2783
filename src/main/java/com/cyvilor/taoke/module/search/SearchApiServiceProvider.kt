package com.cyvilor.taoke.module.search

import com.cyvilor.taoke.captain.HomeApi
import io.github.evnevan.android.ext.ComponentProvider
import io.github.evnevan.pomelo.NetworkManager

/**
 * Every invoke asks NetworkManager for a new HomeApi. Nothing is cached here.
 */
object SearchApiServiceProvider : () -> HomeApi {
    override fun invoke(): HomeApi {
        return ComponentProvider.getComponent(NetworkManager::class.java)
            .create(HomeApi::class.java)
    }
}
