/*
 * Supplies a TeamApi by asking the NetworkManager component service to create one again on each
 * invoke.
 */
package com.cyvilor.taoke.module.personal.captain

import com.cyvilor.taoke.captain.TeamApi
import io.github.evnevan.android.ext.getComponentService
import io.github.evnevan.pomelo.NetworkManager

object CaptainServiceProvider2 : () -> TeamApi {

    override fun invoke(): TeamApi {
        return getComponentService(NetworkManager::class.java).create(TeamApi::class.java)
    }
}
