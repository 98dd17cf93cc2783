/*
 * Singleton function object that applies one value from a_2.a(5) to an m: first to f as an Int,
 * then to e as a Float.
 */
package com.cyvilor.taoke.module.vlayout

import io.github.evnevan.android.ext.a_2
import io.github.evnevan.pineapple.m

private class ImageMarginConfigurer private constructor() :
    (m) -> Unit {

    override fun invoke(config: m) {
        configure(config)
    }

    fun configure(config: m) {
        config.f(a_2.a(5))
        config.e(a_2.a(5).toFloat())
    }

    companion object {
        val instance = ImageMarginConfigurer()
    }
}
