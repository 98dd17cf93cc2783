/*
 * Styles a view with a 6dp border width and 6dp padding, converted to pixels.
 */
package com.cyvilor.taoke.module.vlayout

import io.github.evnevan.android.ext.dp2px
import io.github.evnevan.pineapple.ViewStyle

object PaddingDp6Configurer : (ViewStyle) -> Unit {
  
  override fun invoke(s: ViewStyle) {
    s.setBorderWidth(6.dp2px().toFloat())
    s.setPadding(6.dp2px())
  }
}
