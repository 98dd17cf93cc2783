package com.cyvilor.taoke.module.vlayout

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * What ClickAspect proceeds into for a click on NewUserActiveSectionClick1: its click body, with the state the listener
 * packed as [listener, view, join point].
 */
class NewUserActiveSectionClick1Call(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        NewUserActiveSectionClick1.openSection(state[0] as NewUserActiveSectionClick1, state[1] as View, state[2] as JoinPoint)
        return null
    }
}
