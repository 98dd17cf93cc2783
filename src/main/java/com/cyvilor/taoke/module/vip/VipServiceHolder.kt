package com.cyvilor.taoke.module.vip

import com.cyvilor.taoke.data.remote.VipService
import io.github.evnevan.android.ext.a_2
import io.github.evnevan.pomelo.b_2

/**
 * Callable that looks up VipService on every invoke. Nothing is cached here.
 */
internal object VipServiceHolder: () -> VipService {
    override fun invoke(): VipService {
        return a_2.a(b_2::class.java)
            .a(VipService::class.java)
    }
}
