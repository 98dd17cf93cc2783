package com.cyvilor.taoke.module.vlayout

import io.github.evnevan.pineapple.m

/**
 * Sets e(3f), a(20f) and m.b_2.FIT_XY on an m receiver; the brand banner loads with it.
 */
fun m.FitXyOptions() {
  e(3f)
  a(20f)
  a(m.b_2.FIT_XY)
}
