/*
 * Configurator that passes FIT_XY to the given option; AdActivity hands it over with the ad image.
 */
package com.cyvilor.taoke.module.guide

import io.github.evnevan.pineapple.m

internal object AdImageConfigurator : (m) -> Unit {
  override fun invoke(option: m) {
    option.a(m.b_2.FIT_XY)
  }
}
