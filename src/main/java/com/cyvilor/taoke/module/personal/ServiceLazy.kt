/*
 * Singleton function that builds a VipApi by passing VipApi::class.java to what a_2.a returns for
 * b_2; nothing here caches the result.
 */
package com.cyvilor.taoke.module.personal

import com.cyvilor.taoke.captain.VipApi
import io.github.evnevan.android.ext.a_2
import io.github.evnevan.pomelo.b_2

object ServiceLazy : () -> VipApi {

    override fun invoke(): VipApi {
        return a_2.a(b_2::class.java)
            .a(VipApi::class.java)
    }
}
