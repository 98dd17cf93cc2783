/*
 * AspectJ around-closure for recommend-user clicks: run ignores its argument and passes the
 * captured target, View and JoinPoint on to RecommendUserInitVariables2.onClickBody.
 */
package com.cyvilor.taoke.module.personal.captain

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class RecommendUserClickInvoker(args: Array<Any?>) : AroundClosure(args) {

    override fun run(arrs: Array<Any>): Any? {
        val state = this.state
        // The state must hold target, View, JoinPoint in this order, or these casts throw.
        val that = state[0] as RecommendUserInitVariables2
        val view = state[1] as View
        val joinPoint = state[2] as JoinPoint
        RecommendUserInitVariables2.onClickBody(that, view, joinPoint)
        return null
    }
}
