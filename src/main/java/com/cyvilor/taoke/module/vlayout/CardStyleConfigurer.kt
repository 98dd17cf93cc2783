/*
 * Singleton function object that, when applied to an m, passes one value from a_2.a(6) to e as a
 * Float and to f as an Int.
 */
package com.cyvilor.taoke.module.vlayout

import io.github.evnevan.android.ext.a_2
import io.github.evnevan.pineapple.m

class CardStyleConfigurer private constructor() :
    (m) -> Unit {

    override fun invoke(config: m) {
        configure(config)
    }

    fun configure(config: m) {
        config.e(a_2.a(6).toFloat())
        config.f(a_2.a(6))
    }

    companion object {
        val instance = CardStyleConfigurer()
    }
}
