/*
 * AspectJ closure for BindPhoneActivityInitView1 clicks: when the around advice proceeds, run
 * unpacks the captured state and calls the woven onClickAroundBody with it.
 */
package com.cyvilor.taoke.module.login

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * AspectJ around-advice closure that runs the original click body.
 */
open class BindPhoneClickInvoker(args: Array<Any?>) : AroundClosure(args)  {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The casts require state to hold the listener, the clicked View and the JoinPoint in
        // exactly that order; any other packing fails with ClassCastException.
        BindPhoneActivityInitView1.onClickAroundBody(
            state[0] as BindPhoneActivityInitView1,
            state[1] as View,
            state[2] as JoinPoint
        )
        // The click body returns nothing, so the advice gets null back.
        return null
    }
}
