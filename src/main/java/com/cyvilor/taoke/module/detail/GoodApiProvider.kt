package com.cyvilor.taoke.module.detail

import com.cyvilor.taoke.captain.api.GoodShareApi
import io.github.evnevan.android.ext.a_2
import io.github.evnevan.pomelo.b_2

object GoodApiProvider : Function0<GoodShareApi> {
    /**
     * Resolves GoodShareApi on every call, and nothing is cached here.
     */
    override fun invoke(): GoodShareApi {
       return a_2.a(b_2::class.java)
                .a(GoodShareApi::class.java)
    }
}
