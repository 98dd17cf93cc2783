package com.cyvilor.taoke.widget

import android.view.View

/**
 * Forwards to the click handler with the stored target, view and join point.
 */
open class TitleBarInvoker(args: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(args) {
    /**
     * Slots 0, 1 and 2 must hold the bar, the clicked view and an org.aspectj.lang.JoinPoint in that order, or the
     * casts throw.
     */
    override fun run(args: Array<Any?>?): Any? {
        UITitleBar1.handleBackClick(
            this.state[0] as UITitleBar1, this.state[1] as View, this.state[2] as org.aspectj.lang.JoinPoint)
        return null
    }
}
