/*
 * Styles a view with a 10dp border width and a 10dp corner radius, both converted to pixel floats.
 */
package com.cyvilor.taoke.module.vlayout

import io.github.evnevan.android.ext.dp2px
import io.github.evnevan.pineapple.ViewStyle

object CornerDp10Configurer : (ViewStyle) -> Unit {

    override fun invoke(s: ViewStyle) {
        s.setBorderWidth(10.dp2px().toFloat())
        s.setRadius(10.dp2px().toFloat())
    }
}
