/*
 * A function object that passes 1.0f to b on the a_2 it receives.
 */
package com.cyvilor.taoke.module.vlayout

object AspectRatioConfig : (io.github.evnevan.recyclergridview.a_2) -> Unit {

    override fun invoke(config: io.github.evnevan.recyclergridview.a_2) {
        config.b(1.0f)
    }

}
