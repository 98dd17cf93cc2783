/*
 * Singleton function object that calls a(true) on the m it is given; SectionPagerAdapter passes
 * its instance when loading each page's head image.
 */
package com.cyvilor.taoke.module.vlayout

import io.github.evnevan.pineapple.m

internal class CircleImageConfigurer private constructor() :
    (m) -> Unit {

    override fun invoke(config: m) {
        configure(config)
    }

    fun configure(config: m) {
        config.a(true)
    }

    companion object {
        val instance = CircleImageConfigurer()
    }
}
