/*
 * A function object that passes true to b and FIT_XY from b_2 to a on the given m.
 */
package com.cyvilor.taoke.module.vlayout

object FitXyImageConfig : (io.github.evnevan.pineapple.m) -> Unit {

    override fun invoke(config: io.github.evnevan.pineapple.m) {
        config.b(true)
        config.a(io.github.evnevan.pineapple.m.b_2.FIT_XY)
    }

}
