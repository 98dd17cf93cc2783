package com.cyvilor.taoke.module.search.list

import io.github.evnevan.android.ext.ComponentProvider
import io.github.evnevan.pomelo.NetworkManager

/**
 * Hands the list models the app's network component; each create call builds a new service.
 */
object ServiceProviderFactory {
    fun instance(): NetworkManager = ComponentProvider.getComponent(NetworkManager::class.java)
}
