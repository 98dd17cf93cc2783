/*
 * A stateless function object that calls a(true) on its m receiver; MyTeamMemberAdapter passes it
 * when loading a member photo.
 */
package com.cyvilor.taoke.module.personal.team

import io.github.evnevan.pineapple.m

internal object EnableRefreshConfigurer: Function1<m, Unit> {
    override fun invoke(receiver: m): Unit {
        receiver.a(true)
    }
}
