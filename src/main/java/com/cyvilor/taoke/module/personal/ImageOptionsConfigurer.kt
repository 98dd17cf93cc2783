/*
 * Image-option setup packaged as a function object: invoke forwards to applyImageOptions, which
 * passes true and then CENTER_CROP to the options.
 */
package com.cyvilor.taoke.module.personal

internal object ImageOptionsConfigurer : (io.github.evnevan.pineapple.m) -> Unit {


    fun applyImageOptions(options: io.github.evnevan.pineapple.m) {
        options.a(true)
        options.a(io.github.evnevan.pineapple.m.b_2.CENTER_CROP)
    }

    override fun invoke(options: io.github.evnevan.pineapple.m) {
        applyImageOptions(options)
    }
}
