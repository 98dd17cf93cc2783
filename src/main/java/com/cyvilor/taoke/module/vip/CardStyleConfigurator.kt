/*
 * Applies a fixed setup to an options object in three calls: true, a float from a_2.a(1), and
 * white.
 */
package com.cyvilor.taoke.module.vip

import android.graphics.Color
import io.github.evnevan.android.ext.a_2
import io.github.evnevan.pineapple.m

internal object CardStyleConfigurator : Function1<m, Unit> {
    override fun invoke(options: m) {
        options.a(true)
        options.a(a_2.a(1).toFloat())
        options.b(Color.WHITE)
    }
}
