/*
 * Carries the listener, the clicked view and a join point as its state array. When run, it passes
 * them in that order to OrderClickListener.copyOrderNo and returns null.
 */
package com.cyvilor.taoke.module.vlayout

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

internal class OrderCardClickInvoker(state: Array<Any?>) : AroundClosure(state) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state;
        OrderClickListener.copyOrderNo(state[0] as OrderClickListener, state[1] as View, state[2] as JoinPoint)
        return null
    }
}
