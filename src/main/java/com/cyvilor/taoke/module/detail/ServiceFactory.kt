package com.cyvilor.taoke.module.detail

import com.cyvilor.taoke.data.remote.AlibabaService
import io.github.evnevan.android.ext.getComponentService
import io.github.evnevan.pomelo.NetworkManager

/**
 * Builds the Alibaba service the same way as the factory inside GoodDetailModel, and is visible
 * only within this module.
 */
internal object ServiceFactory : () -> AlibabaService {
    override fun invoke(): AlibabaService = getComponentService(NetworkManager::class.java).create(AlibabaService::class.java)
}
