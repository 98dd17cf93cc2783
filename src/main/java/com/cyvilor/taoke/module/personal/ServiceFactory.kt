/*
 * Acts as a no-argument function that builds a new GoodsShareApi on every call, so it can serve as
 * a lazy initializer. The builder comes from a_2.a with the pomelo b_2 class.
 */
package com.cyvilor.taoke.module.personal

import com.cyvilor.taoke.captain.GoodsShareApi

internal object ServiceFactory : () -> GoodsShareApi {

    override fun invoke(): GoodsShareApi = createService()

    private fun createService(): GoodsShareApi {
        val builder = io.github.evnevan.android.ext.a_2.a(io.github.evnevan.pomelo.b_2::class.java)
        val service = builder
                .a(GoodsShareApi::class.java)
        return service
    }
}
