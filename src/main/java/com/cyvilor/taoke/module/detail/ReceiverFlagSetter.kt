/*
 * A single shared function that calls b(true) on each m it receives.
 */
package com.cyvilor.taoke.module.detail

internal object ReceiverFlagSetter : (io.github.evnevan.pineapple.m) -> Unit {
    override fun invoke(receiver: io.github.evnevan.pineapple.m) {
        receiver.b(true)
    }
}
