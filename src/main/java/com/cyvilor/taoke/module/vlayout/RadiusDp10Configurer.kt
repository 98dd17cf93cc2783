/*
 * Styles a view with a 10dp corner radius, converted to a pixel float.
 */
package com.cyvilor.taoke.module.vlayout

import io.github.evnevan.android.ext.dp2px
import io.github.evnevan.pineapple.ViewStyle

object RadiusDp10Configurer : (ViewStyle) -> Unit {
  
  override fun invoke(s: ViewStyle) {
    s.setRadius(10.dp2px().toFloat())
  }
}
