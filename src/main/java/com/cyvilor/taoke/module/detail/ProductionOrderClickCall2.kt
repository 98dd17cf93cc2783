package com.cyvilor.taoke.module.detail

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Runs the woven click body with the state captured for the join point.
open class ProductionOrderClickCall2(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val arguments = this.state
        // Captured state must be listener, view, join point in that order; the casts assume it.
        ProductionOrderClickListener.onClickBody(arguments[0] as ProductionOrderClickListener, arguments[1] as View, arguments[2] as JoinPoint)
        return null
    }
}
