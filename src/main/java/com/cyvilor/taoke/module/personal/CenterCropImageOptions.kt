/*
 * Option setter for m that passes true and m.b_2.CENTER_CROP to a.
 */
package com.cyvilor.taoke.module.personal

import io.github.evnevan.pineapple.m

object CenterCropImageOptions : (m) -> Unit {
    override fun invoke(p1: m) {
        p1.a(true)
        p1.a(m.b_2.CENTER_CROP)
    }
}
