package com.cyvilor.taoke.module.self

import com.cyvilor.taoke.data.remote.AlibabaService

/**
 * 创建AlibabaService
 */
internal object AlibabaServiceFactory : () -> AlibabaService {
    override fun invoke(): AlibabaService {
        // Builds the service the same way as SelfViewModel.alibabaService.
        return io.github.evnevan.android.ext.a_2.a(io.github.evnevan.pomelo.b_2::class.java).a(
            AlibabaService::class.java
        )
    }
}
