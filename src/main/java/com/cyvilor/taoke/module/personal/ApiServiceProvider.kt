/*
 * Each call of this lambda repeats the NetworkManager component lookup and asks it for a LoginApi
 * service.
 */
package com.cyvilor.taoke.module.personal

import com.cyvilor.taoke.captain.LoginApi
import io.github.evnevan.android.ext.findComponent
import io.github.evnevan.pomelo.NetworkManager

internal val ApiServiceProvider: () -> LoginApi = {
    findComponent(NetworkManager::class.java)
            .getService(LoginApi::class.java)
}
