/*
 * Image-load option callback passing true to a, used when showing the new head image.
 */
package com.cyvilor.taoke.module.personal

internal object CircleImageConfigurer : (io.github.evnevan.pineapple.m) -> Unit {
    override fun invoke(m: io.github.evnevan.pineapple.m) {
        m.a(true)
    }
}
