/*
 * Passes a_2.a(4) as a Float to options.b for every image it configures; it holds no state, so one
 * object serves all of them.
 */
package com.cyvilor.taoke.module.personal.captain

import io.github.evnevan.pineapple.m

internal object RoundCornerImageConfigurator : (m) -> Unit {

    override fun invoke(options: m) {
        configure(options)
    }

    fun configure(options: m) {
        options.b(io.github.evnevan.android.ext.a_2.a(4).toFloat())
    }
}
