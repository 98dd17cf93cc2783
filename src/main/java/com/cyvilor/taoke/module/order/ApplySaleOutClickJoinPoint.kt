/*
 * Closure that ClickAspect runs to carry out an apply-screen click. It passes the stored listener,
 * view and join point to ApplySaleOutClickListener.handleClick.
 */
package com.cyvilor.taoke.module.order

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class ApplySaleOutClickJoinPoint(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        ApplySaleOutClickListener.handleClick(state[0] as ApplySaleOutClickListener, state[1] as View?, state[2] as JoinPoint)
        return null
    }

}
