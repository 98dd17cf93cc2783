/*
 * Runs a TopButtonClickListener click body from AspectJ around advice by casting state entries 0,
 * 1 and 2 to listener, view and join point, then returns null.
 */
package com.cyvilor.taoke.module.home

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class ClickArgsInvoker(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        TopButtonClickListener.onClick_aroundBody0(state[0] as TopButtonClickListener, state[1] as View, state[2] as JoinPoint)
        return null
    }
}
