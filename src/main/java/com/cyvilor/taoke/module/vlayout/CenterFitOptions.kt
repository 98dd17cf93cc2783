/*
 * Sets a(false) and m.b_2.FIT_CENTER on an m receiver; grid images load with it.
 */
package com.cyvilor.taoke.module.vlayout

import io.github.evnevan.pineapple.m

fun m.CenterFitOptions() {
  a(false)
  a(m.b_2.FIT_CENTER)
}
