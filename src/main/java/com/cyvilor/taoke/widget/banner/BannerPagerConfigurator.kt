/*
 * Provides the option callback that each banner page passes along with its img; it calls b(true).
 */
package com.cyvilor.taoke.widget.banner

import io.github.evnevan.pineapple.m

object BannerPagerConfigurator {

    fun configure(config: m) {
        config.b(true)
    }
}
