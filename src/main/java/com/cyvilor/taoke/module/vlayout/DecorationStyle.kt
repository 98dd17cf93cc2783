/*
 * Style lambda on an m receiver, passing a flag, two converted sizes and a color.
 */
package com.cyvilor.taoke.module.vlayout

import android.graphics.Color
import io.github.evnevan.android.ext.a_2
import io.github.evnevan.pineapple.m

val DecorationStyle: m.() -> Unit = {
    b(true)
    b(a_2.a(5).toFloat())
    a(a_2.a(1).toFloat())
    b(Color.parseColor("#E6E6E6"))
}
