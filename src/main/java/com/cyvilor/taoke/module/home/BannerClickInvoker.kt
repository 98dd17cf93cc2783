package com.cyvilor.taoke.module.home

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * State slots 0, 1 and 2 must hold the listener, View and JoinPoint; other types throw
 * ClassCastException.
 */
class BannerClickInvoker constructor(args: Array<out Any?>) : AroundClosure(args) {
    // Runs the woven click body with the captured closure state
    override fun run(args: Array<out Any?>): Any? {
        val state = this.state
        LoginClickListener.handleLoginClick(state[0] as LoginClickListener, state[1] as View, state[2] as JoinPoint)
        return null
    }
}
