package com.cyvilor.taoke.module.personal

import android.view.View

class PersonalActionClickHandlerTwo(state: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Unpacks the state entries by fixed position; mismatched types throw.
        (state[0] as TutorWxClickListener).onClick(state[1] as View)
        return null
    }
}
