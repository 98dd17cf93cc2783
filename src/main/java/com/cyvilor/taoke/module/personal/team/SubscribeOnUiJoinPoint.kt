package com.cyvilor.taoke.module.personal.team

import android.view.View

// AspectJ closure that runs the woven click body of MyTeamActivity.subscribeOnUi
class SubscribeOnUiJoinPoint(state: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The casts fix the slot order: listener at 0, clicked view at 1, join point at 2.
        `MyTeamActivity$subscribeOnUi$2`.onClickBody(state[0] as `MyTeamActivity$subscribeOnUi$2`, state[1] as View, state[2] as org.aspectj.lang.JoinPoint)
        return null
    }
}
