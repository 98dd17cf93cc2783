/*
 * Closure that ClickAspect runs to finish a minus click. It unpacks listener, view and join point
 * from state and calls CutClickListener.decrementCount.
 */
package com.cyvilor.taoke.module.order

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class CutClickJoinPoint(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        CutClickListener.decrementCount(state[0] as CutClickListener, state[1] as View?, state[2] as JoinPoint)
        return null
    }
}
