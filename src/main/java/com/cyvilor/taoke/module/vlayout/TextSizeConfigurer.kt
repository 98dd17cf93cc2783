/*
 * Singleton function object whose invocation passes 10.a(), converted to Float, to e on the given
 * options.
 */
package com.cyvilor.taoke.module.vlayout

import io.github.evnevan.android.ext.a
import io.github.evnevan.pineapple.m

object TextSizeConfigurer : (m) -> Unit {
    override fun invoke(options: m) = configure(options)

    private fun configure(options: m) {
        options.e(10.a().toFloat())
    }
}
