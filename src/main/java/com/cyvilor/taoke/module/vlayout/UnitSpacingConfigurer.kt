/*
 * A function object that passes 1f to both a and b of the given a_2.
 */
package com.cyvilor.taoke.module.vlayout

import io.github.evnevan.recyclergridview.a_2

object UnitSpacingConfigurer : (a_2) -> Unit {

  override fun invoke(m: a_2) {
    m.a(1f)
    m.b(1f)
  }
}
