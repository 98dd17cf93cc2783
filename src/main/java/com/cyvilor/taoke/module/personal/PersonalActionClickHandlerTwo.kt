package com.cyvilor.taoke.module.personal

import android.view.View

class PersonalActionClickHandlerTwo(state: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Unpacks three state entries by fixed position; mismatched types throw.
        TutorWxClickListener.handleTutorWxClick(state[0] as TutorWxClickListener, state[1] as View, state[2] as org.aspectj.lang.JoinPoint)
        return null
    }
}
