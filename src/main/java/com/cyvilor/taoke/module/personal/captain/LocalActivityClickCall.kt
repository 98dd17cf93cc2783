package com.cyvilor.taoke.module.personal.captain

import android.view.View

/**
 * Works on the array given to the constructor (this.a), not the array passed to a(). It must hold,
 * in order, the listener, the clicked View and an org.aspectj.lang.JoinPoint. Any other order or length fails with
 * a cast or index exception.
 */
class LocalActivityClickCall(os: Array<Any?>?) : org.aspectj.runtime.internal.AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        val args = this.state
        CaptainLocalClickListener.onClick_aroundBody0(
                args[0] as CaptainLocalClickListener,
                args[1] as View,
                args[2] as org.aspectj.lang.JoinPoint)
        // Always returns null because the click handler returns nothing.
        return null
    }
}
