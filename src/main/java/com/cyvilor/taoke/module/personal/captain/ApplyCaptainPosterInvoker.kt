/*
 * Runs the poster click body from an AspectJ around closure. run ignores its argument and reads
 * the listener, view and join point from stored slots 0 to 2.
 */
package com.cyvilor.taoke.module.personal.captain

import android.view.View

class ApplyCaptainPosterInvoker(parameters: Array<Any?>) :
    org.aspectj.runtime.internal.AroundClosure(parameters) {
    override fun run(parameters: Array<Any?>): Any? {
        val state = this.state
        ApplyCaptainPosterClickListener.onClickBody(
            state[0] as ApplyCaptainPosterClickListener,
            state[1] as View,
            state[2] as org.aspectj.lang.JoinPoint
        )
        return null
    }
}
