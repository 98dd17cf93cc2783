package com.cyvilor.taoke.module.personal

import android.view.View

class PersonalActionClickHandlerThree(state: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Positional state entries; order and types must match these casts.
        (state[0] as MenuClickListener).onClick(state[1] as View)
        return null
    }
}
