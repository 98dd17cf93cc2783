package com.cyvilor.taoke.module.vlayout

import io.github.evnevan.pineapple.m

/**
 * A function object that applies two fixed settings to the m it is given; OrderListAdapter passes
 * it when loading shop images.
 */
object CenterAlignConfigurer : (m) -> Unit {

  override fun invoke(middleware: m) {
    middleware.a(false)
    middleware.a(m.b_2.CENTER)
  }
}
