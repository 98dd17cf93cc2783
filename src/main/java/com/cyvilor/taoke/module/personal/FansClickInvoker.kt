/*
 * Forwards an intercepted click to FansInitView3Click.onClickBody, using the target, view and join
 * point stored in its state array, and returns null.
 */
package com.cyvilor.taoke.module.personal

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class FansClickInvoker(params: Array<Any?>) : AroundClosure(params) {

    override fun run(params: Array<Any?>): Any? {
        val state = this.state
        // The state order must be target, view, join point, or the casts fail.
        FansInitView3Click.onClickBody(state[0] as FansInitView3Click, state[1] as View, state[2] as JoinPoint)
        return null
    }
}
