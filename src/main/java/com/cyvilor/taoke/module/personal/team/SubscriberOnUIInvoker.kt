/*
 * AroundClosure whose state must hold, in order, a MyTeamOrderActivitySubscriberOnUI5, a View and
 * a JoinPoint; run casts them and calls dismissPicker, returning null.
 */
package com.cyvilor.taoke.module.personal.team

import android.view.View

class SubscriberOnUIInvoker(i: Array<Any>) : org.aspectj.runtime.internal.AroundClosure(i) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        MyTeamOrderActivitySubscriberOnUI5.dismissPicker(state[0] as MyTeamOrderActivitySubscriberOnUI5, state[1] as View, state[2] as org.aspectj.lang.JoinPoint)
        return null
    }
}
