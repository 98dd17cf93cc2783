/*
 * Function object that passes a_2.a(10) to e as a Float and to f unchanged.
 */
package com.cyvilor.taoke.module.vlayout

internal object PaddingConfigurer : (io.github.evnevan.pineapple.m) -> Unit {
    override fun invoke(config: io.github.evnevan.pineapple.m) {
        config.e(io.github.evnevan.android.ext.a_2.a(10).toFloat())
        config.f(io.github.evnevan.android.ext.a_2.a(10))
    }
}
