/*
 * Performs the same BrandApi lookup as ApiServiceLazy, as a separate function object. Each invoke
 * runs the chain again.
 */
package com.cyvilor.taoke.module.brand

import com.cyvilor.taoke.captain.BrandApi
import io.github.evnevan.android.ext.a_2
import io.github.evnevan.pomelo.b_2

object ApiServiceLazyCopy : () -> BrandApi {

    override fun invoke(): BrandApi {
        return a_2.a(b_2::class.java).a(BrandApi::class.java)
    }

}
