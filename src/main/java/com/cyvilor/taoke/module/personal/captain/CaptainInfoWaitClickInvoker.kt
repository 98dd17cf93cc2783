/*
 * AspectJ around-closure for the wait-toast click: run ignores its argument, unpacks the captured
 * state and forwards it to CaptainInfoWaitOnClickListener.showWaitToast, returning null.
 */
package com.cyvilor.taoke.module.personal.captain

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class CaptainInfoWaitClickInvoker(args: Array<Any?>) : AroundClosure(args) {

    override fun run(arrs: Array<Any>): Any? {
        val state = this.state
        // The state order is fixed as listener, View, JoinPoint; any other order makes these casts
        // throw.
        val that = state[0] as CaptainInfoWaitOnClickListener
        val view = state[1] as View
        val joinPoint = state[2] as JoinPoint
        CaptainInfoWaitOnClickListener.showWaitToast(that, view, joinPoint)
        return null
    }
}
