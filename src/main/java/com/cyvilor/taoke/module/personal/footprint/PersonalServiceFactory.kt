/*
 * Builds UserApi from the NetworkManager service; FootprintActivity uses it as its lazy
 * initializer.
 */
package com.cyvilor.taoke.module.personal.footprint

import com.cyvilor.taoke.captain.UserApi
import io.github.evnevan.android.ext.findService
import io.github.evnevan.pomelo.NetworkManager

object PersonalServiceFactory : () -> UserApi {

    override fun invoke(): UserApi = findService(NetworkManager::class.java).createService(UserApi::class.java)

}
