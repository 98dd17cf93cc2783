/*
 * Stateless configurer that passes the same value, a_2.a(10) converted to a Float, to both e and
 * c.
 */
package com.cyvilor.taoke.module.vlayout

import io.github.evnevan.android.ext.a_2
import io.github.evnevan.pineapple.m

internal object ImageRoundCornerConfigurer : (m) -> Unit {
    override fun invoke(pineapple: m) {
        pineapple.e(a_2.a(10).toFloat())
        pineapple.c(a_2.a(10).toFloat())
    }
}
