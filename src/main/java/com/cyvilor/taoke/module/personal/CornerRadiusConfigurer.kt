/*
 * Used for each poster in SharePosterAdapter; passes a_2.a(5), as a Float, to options.b.
 */
package com.cyvilor.taoke.module.personal

import io.github.evnevan.android.ext.a_2
import io.github.evnevan.pineapple.m

object CornerRadiusConfigurer : (m) -> Unit {
    override fun invoke(options: m) {
        options.b(a_2.a(5).toFloat())
    }
}
