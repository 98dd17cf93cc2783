package com.cyvilor.taoke.module.vlayout

import io.github.evnevan.android.ext.a_2
import io.github.evnevan.pineapple.m

/**
 * Passes a_2.a(20) as a float to b on an m receiver; the brand logo loads with it.
 */
fun m.TopMarginOptions() {
  b(a_2.a(20).toFloat())
}
