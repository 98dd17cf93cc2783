/*
 * Stateless configurer that calls a(false) and then a(m.b_2.FIT_CENTER) on the m it receives.
 */
package com.cyvilor.taoke.module.vlayout

import io.github.evnevan.pineapple.m

/**
 * fitCenter
 */
internal object ImageFitCenterConfigurer : (m) -> Unit {
    override fun invoke(pineapple: m) {
        pineapple.a(false)
        pineapple.a(m.b_2.FIT_CENTER)
    }
}
