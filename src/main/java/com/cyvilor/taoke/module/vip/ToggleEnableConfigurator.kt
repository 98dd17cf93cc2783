/*
 * Applies one setting to an options object: a(true).
 */
package com.cyvilor.taoke.module.vip

import io.github.evnevan.pineapple.m

internal object ToggleEnableConfigurator : Function1<m, Unit> {
    override fun invoke(options: m) {
        options.a(true)
    }
}
