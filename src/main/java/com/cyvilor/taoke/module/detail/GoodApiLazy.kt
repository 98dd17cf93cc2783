/*
 * Supplies a HomeApi service from the located NetworkManager each time it is invoked; this object
 * keeps no copy.
 */
package com.cyvilor.taoke.module.detail

import com.cyvilor.taoke.captain.HomeApi
import io.github.evnevan.android.ext.lazyPomeloLocator
import io.github.evnevan.pomelo.NetworkManager

private object GoodApiLazy : () -> HomeApi {
  override fun invoke(): HomeApi = lazyPomeloLocator(NetworkManager::class.java).getService(HomeApi::class.java)
}
