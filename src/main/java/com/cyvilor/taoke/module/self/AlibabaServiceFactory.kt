/*
 * Supplies a fresh OrderGoodsApi on each call, built by the same expression as SelfViewModel's
 * lazy alibabaService.
 */
package com.cyvilor.taoke.module.self

import com.cyvilor.taoke.captain.OrderGoodsApi

/**
 * 创建AlibabaService
 */
internal object AlibabaServiceFactory : () -> OrderGoodsApi {
    override fun invoke(): OrderGoodsApi {
        return io.github.evnevan.android.ext.a_2.a(io.github.evnevan.pomelo.b_2::class.java).a(
            OrderGoodsApi::class.java
        )
    }
}
