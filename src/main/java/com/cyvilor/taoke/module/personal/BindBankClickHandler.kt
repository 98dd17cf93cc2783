/*
 * AspectJ around closure: unpacks three positional state entries, passes them to
 * BindBankJoinPoints.handleClick, and always returns null.
 */
package com.cyvilor.taoke.module.personal

import android.view.View

class BindBankClickHandler(state: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        BindBankJoinPoints.handleClick(state[0] as BindBankJoinPoints, state[1] as View, state[2] as org.aspectj.lang.JoinPoint)
        return null
    }
}
