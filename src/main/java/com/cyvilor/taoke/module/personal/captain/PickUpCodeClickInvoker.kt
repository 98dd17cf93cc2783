/*
 * AspectJ around-closure for submitting the pick-up code: run ignores its argument and passes the
 * captured target, View and JoinPoint to PickUpCodeInitVariables1.submitPickUpCode.
 */
package com.cyvilor.taoke.module.personal.captain

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class PickUpCodeClickInvoker(args: Array<Any?>) : AroundClosure(args) {

    override fun run(arrs: Array<Any>): Any? {
        val state = this.state
        // The state must hold target, View, JoinPoint in this order, or these casts throw.
        val that = state[0] as PickUpCodeInitVariables1
        val view = state[1] as View
        val joinPoint = state[2] as JoinPoint
        PickUpCodeInitVariables1.submitPickUpCode(that, view, joinPoint)
        return null
    }
}
