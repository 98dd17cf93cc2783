/*
 * A function object that passes false and FIT_CENTER from b_2 to a on the given m.
 */
package com.cyvilor.taoke.module.vlayout

object FitCenterImageConfig : (io.github.evnevan.pineapple.m) -> Unit {

    override fun invoke(config: io.github.evnevan.pineapple.m) {
        config.a(false)
        config.a(io.github.evnevan.pineapple.m.b_2.FIT_CENTER)
    }

}
