/*
 * Builds a JdongApi implementation from the NetworkManager component, which is looked up again on
 * each call to create.
 */
package com.cyvilor.taoke.module.search.list

import com.cyvilor.taoke.captain.JdongApi
import io.github.evnevan.android.ext.getComponent
import io.github.evnevan.pomelo.NetworkManager

object ApiServiceFactory {

  fun create(): JdongApi {
    val retrofit = getComponent(NetworkManager::class.java)
    return retrofit.create(JdongApi::class.java)
  }
}
