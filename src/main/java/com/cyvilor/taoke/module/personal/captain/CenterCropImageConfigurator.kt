package com.cyvilor.taoke.module.personal.captain

import io.github.evnevan.pineapple.m

/**
 * Holds no state, so one object serves every image it configures.
 */
object CenterCropImageConfigurator : (m) -> Unit {

    override fun invoke(options: m) {
        configure(options)
    }

    fun configure(options: m) {
        options.a(true)
        options.a(m.b_2.CENTER_CROP)
    }
}
