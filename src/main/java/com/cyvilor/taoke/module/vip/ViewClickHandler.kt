package com.cyvilor.taoke.module.vip

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class ViewClickHandler(state: Array<Any?>) : AroundClosure(state) {

    override fun run(args: Array<Any?>): Any? {
        // state must hold the listener, the clicked View and the JoinPoint in that order; always
        // returns null.
        val state = this.state
        UpgradeCommonClickListener.sendScrollBroadcast(
            state[0] as UpgradeCommonClickListener,
            state[1] as View,
            state[2] as JoinPoint
        )
        return null
    }
}
