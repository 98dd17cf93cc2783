/*
 * Singleton function object usable wherever an (m) -> Unit is expected; each invocation calls
 * a(true) and passes CENTER_CROP to a on the given options.
 */
package com.cyvilor.taoke.module.vlayout

import io.github.evnevan.pineapple.m

object CenterCropImageConfigurer : (m) -> Unit {
    override fun invoke(options: m) = configure(options)

    private fun configure(options: m) {
        with(options) {
            a(true)
            a(m.b_2.CENTER_CROP)
        }
    }
}
