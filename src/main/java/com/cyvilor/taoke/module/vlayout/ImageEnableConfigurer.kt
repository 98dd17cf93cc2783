/*
 * Stateless configurer that only calls a(true) on the m it receives.
 */
package com.cyvilor.taoke.module.vlayout

import io.github.evnevan.pineapple.m

internal object ImageEnableConfigurer : (m) -> Unit {

    override operator fun invoke(pineapple: m) {
        pineapple.a(true)
    }
}
