package com.cyvilor.taoke.module.dialog

import android.view.View

// Closure that runs the woven click handler once ClickAspect proceeds
class CloseClickInvoker(os:Array<Any>): org.aspectj.runtime.internal.AroundClosure(os) {
    override fun run(os: Array<Any>): Any? {
        // Slots follow the array built in onClick: listener, clicked view, then join point.
        val mo = this.state!![0]
        CloseClickListener.handleClick(
            mo as CloseClickListener, 
            this.state!![1] as View,
            this.state!![2] as org.aspectj.lang.JoinPoint
            )
        return null
    }

}
