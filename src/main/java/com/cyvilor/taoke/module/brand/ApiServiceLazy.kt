/*
 * Function object that returns a BrandApi and can serve as a lazy initializer. Each invoke runs
 * the a_2 lookup chain again.
 */
package com.cyvilor.taoke.module.brand

import com.cyvilor.taoke.captain.BrandApi
import io.github.evnevan.android.ext.a_2
import io.github.evnevan.pomelo.b_2

object ApiServiceLazy : () -> BrandApi {

    override fun invoke(): BrandApi {
        return a_2.a(b_2::class.java).a(BrandApi::class.java)
    }

}
