package com.cyvilor.taoke.module.personal

import android.view.View

class PersonalActionClickHandlerThree(state: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Three positional state entries; order and types must match these casts.
        MenuClickListener.handleMenuClick(state[0] as MenuClickListener, state[1] as View, state[2] as org.aspectj.lang.JoinPoint)
        return null
    }
}
