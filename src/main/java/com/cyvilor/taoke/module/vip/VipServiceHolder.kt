package com.cyvilor.taoke.module.vip

import com.cyvilor.taoke.captain.VipApi
import io.github.evnevan.android.ext.a_2
import io.github.evnevan.pomelo.b_2

/**
 * Callable that looks up VipApi on every invoke. Nothing is cached here.
 */
internal object VipServiceHolder: () -> VipApi {
    override fun invoke(): VipApi {
        return a_2.a(b_2::class.java)
            .a(VipApi::class.java)
    }
}
