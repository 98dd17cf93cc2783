/*
 * A function object that calls b(true) on the given m, then calls b with a_2.a(4) as a float.
 */
package com.cyvilor.taoke.module.vlayout

import io.github.evnevan.android.ext.a_2
import io.github.evnevan.pineapple.m

object SpacingConfigurer : (m) -> Unit {

  override fun invoke(middleware: m) {
    middleware.b(true)
    middleware.b(a_2.a(4).toFloat())
  }
}
