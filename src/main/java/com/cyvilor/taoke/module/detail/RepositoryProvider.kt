/*
 * Returns a PddApi on each call, built by the same lookup chain that ConfigRepositoryProvider uses
 * for OrderGoodsApi.
 */
package com.cyvilor.taoke.module.detail

import com.cyvilor.taoke.captain.PddApi

internal object RepositoryProvider : () -> PddApi {

    override fun invoke(): PddApi {
        return io.github.evnevan.android.ext.a_2.a(io.github.evnevan.pomelo.b_2::class.java)
            .a(PddApi::class.java)
    }
}
