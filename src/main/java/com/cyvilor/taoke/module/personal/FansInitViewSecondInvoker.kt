package com.cyvilor.taoke.module.personal

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * State order is fixed: index 0 is the target, 1 the View, 2 the JoinPoint.
 */
class FansInitViewSecondInvoker : AroundClosure {

    constructor(os: Array<Any?>) : super(os)

    override fun run(os: Array<Any?>): Any? {
        // arguments come from the closure's captured state, not from the run() parameter
        val state = this.state
        FansInitViewSecondClick.invoke(
            state[0] as FansInitViewSecondClick,
            state[1] as View,
            state[2] as JoinPoint
        )
        // Always returns null, so the advice gets no result value.
        return null
    }
}
