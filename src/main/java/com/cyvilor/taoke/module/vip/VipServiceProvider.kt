/*
 * Returns the VipApi from a_2.a(b_2::class.java) on each invoke, the same lookup that VipModel
 * performs lazily.
 */
package com.cyvilor.taoke.module.vip

import com.cyvilor.taoke.captain.VipApi
import io.github.evnevan.android.ext.a_2
import io.github.evnevan.pomelo.b_2

internal object VipServiceProvider : Function0<VipApi> {
    override fun invoke(): VipApi {
        return a_2.a(b_2::class.java)
            .a(VipApi::class.java)
    }
}
