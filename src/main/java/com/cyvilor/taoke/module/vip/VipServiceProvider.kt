package com.cyvilor.taoke.module.vip

import com.cyvilor.taoke.data.remote.VipService
import io.github.evnevan.android.ext.a_2
import io.github.evnevan.pomelo.b_2

internal object VipServiceProvider : Function0<VipService> {
    /**
     * Runs the lookup on every invoke; nothing is cached here.
     */
    override fun invoke(): VipService {
        return a_2.a(b_2::class.java)
            .a(VipService::class.java)
    }
}
