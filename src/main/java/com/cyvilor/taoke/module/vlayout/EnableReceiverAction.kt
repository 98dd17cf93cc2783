/*
 * Stateless shared function object that calls a(true) on whatever it receives.
 */
package com.cyvilor.taoke.module.vlayout

import io.github.evnevan.pineapple.m

object EnableReceiverAction : (m) -> Unit {
    override fun invoke(it: m) {
        it.a(true)
    }
}
