package com.cyvilor.taoke.module.vip

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class ViewLongClickHandler(state: Array<Any?>) : AroundClosure(state) {

    override fun run(args: Array<Any?>): Any? {
        // state must hold the listener, the View and the JoinPoint in that order; always returns
        // null.
        val state = this.state
        UpgradeKeeperClickListener.sendScrollBroadcast(
            state[0] as UpgradeKeeperClickListener,
            state[1] as View,
            state[2] as JoinPoint
        )
        return null
    }
}
