/*
 * Closure that ClickAspect runs to carry out a detail-screen click. It passes the stored listener,
 * view and join point to SaleOutDetailClickListener.handleClick.
 */
package com.cyvilor.taoke.module.order

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class SaleOutDetailClickJoinPoint(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        SaleOutDetailClickListener.handleClick(state[0] as SaleOutDetailClickListener, state[1] as View?, state[2] as JoinPoint)
        return null
    }
}
