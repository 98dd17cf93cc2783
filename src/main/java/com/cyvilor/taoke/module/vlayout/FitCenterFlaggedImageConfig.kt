/*
 * Like FitCenterImageConfig, but passes true to a instead of false, along with FIT_CENTER.
 */
package com.cyvilor.taoke.module.vlayout

object FitCenterFlaggedImageConfig : (io.github.evnevan.pineapple.m) -> Unit {

    override fun invoke(config: io.github.evnevan.pineapple.m) {
        config.a(true)
        config.a(io.github.evnevan.pineapple.m.b_2.FIT_CENTER)
    }

}
