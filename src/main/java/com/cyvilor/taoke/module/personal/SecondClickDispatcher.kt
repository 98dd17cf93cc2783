/*
 * AspectJ around-closure whose run unpacks its state array as the TabClickJoinPoint2 instance, the
 * clicked View and the JoinPoint, in that order, and passes them to
 * TabClickJoinPoint2.onClickBody.
 */
package com.cyvilor.taoke.module.personal

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class SecondClickDispatcher(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        TabClickJoinPoint2.onClickBody(state[0] as TabClickJoinPoint2, state[1] as View, state[2] as JoinPoint)
        return null
    }
}
