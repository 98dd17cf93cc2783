/*
 * Gives a VipApi when invoked, through a_2.a with the b_2 class followed by .a with VipApi.
 */
package com.cyvilor.taoke.module.search.list

import com.cyvilor.taoke.captain.VipApi

internal object VipApiProvider : Function0<VipApi> {
    override fun invoke(): VipApi {
        return io.github.evnevan.android.ext.a_2.a(io.github.evnevan.pomelo.b_2::class.java)
            .a(VipApi::class.java)
    }
}
