/*
 * Sets fixed values on an m receiver: a flag, two a_2.a-converted sizes and colour #E6E6E6.
 */
package com.cyvilor.taoke.module.vlayout

import android.graphics.Color

import io.github.evnevan.android.ext.a_2
import io.github.evnevan.pineapple.m

fun m.CardStyleOptions() {
  b(true)
  b(a_2.a(5).toFloat())
  a(a_2.a(1).toFloat())
  b(Color.parseColor("#E6E6E6"))
}
