/*
 * Supplies a HomeApi on demand: each invoke gets the NetworkManager from the ServiceLocator and
 * asks it to create one.
 */
package com.cyvilor.taoke.module.home

import com.cyvilor.taoke.captain.HomeApi
import io.github.evnevan.android.ext.ServiceLocator
import io.github.evnevan.pomelo.NetworkManager

internal object ApiServiceProvider2 : () -> HomeApi {
  override fun invoke(): HomeApi {
    return ServiceLocator.get(NetworkManager::class.java)
        .create(HomeApi::class.java)
  }
}
