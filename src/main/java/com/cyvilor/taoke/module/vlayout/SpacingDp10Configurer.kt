/*
 * Styles a view with 10dp padding, converted to pixels.
 */
package com.cyvilor.taoke.module.vlayout

import io.github.evnevan.android.ext.dp2px
import io.github.evnevan.pineapple.ViewStyle

object SpacingDp10Configurer : (ViewStyle) -> Unit {
  
  override fun invoke(s: ViewStyle) {
    s.setPadding(10.dp2px())
  }
}
