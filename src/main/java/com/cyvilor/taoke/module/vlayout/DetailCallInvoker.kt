/*
 * Around-closure whose run ignores its args and forwards the state captured at construction to
 * OrderClickListener.copyOrderNo, always returning null.
 */
package com.cyvilor.taoke.module.vlayout

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class DetailCallInvoker(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        // The state array must hold the listener, the clicked View and the JoinPoint in exactly
        // this order, or the casts throw ClassCastException.
        OrderClickListener.copyOrderNo(state[0] as OrderClickListener, state[1] as View, state[2] as JoinPoint)
        return null
    }
}
