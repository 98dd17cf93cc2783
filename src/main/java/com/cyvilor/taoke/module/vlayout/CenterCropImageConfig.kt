/*
 * A function object that passes false and the CENTER_CROP value of b_2 to the a overloads of the
 * given m.
 */
package com.cyvilor.taoke.module.vlayout

object CenterCropImageConfig : (io.github.evnevan.pineapple.m) -> Unit {

    override fun invoke(config: io.github.evnevan.pineapple.m) {
        config.a(false)
        config.a(io.github.evnevan.pineapple.m.b_2.CENTER_CROP)
    }

}
