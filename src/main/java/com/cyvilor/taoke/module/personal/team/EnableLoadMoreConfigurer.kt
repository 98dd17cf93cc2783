/*
 * A stateless function object that calls a(true) on whatever m receiver it is given.
 */
package com.cyvilor.taoke.module.personal.team

import io.github.evnevan.pineapple.m

internal object EnableLoadMoreConfigurer : Function1<m, Unit> {
    override fun invoke(receiver: m): Unit {
        receiver.a(true)
    }
}
