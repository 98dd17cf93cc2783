package com.cyvilor.taoke.module.personal.captain

import android.view.View

class CaptainWithdrawDateInvoker(parameters: Array<Any?>) :
    org.aspectj.runtime.internal.AroundClosure(parameters) {
    override fun run(parameters: Array<Any?>): Any? {
        // Slots 0 to 2 of the stored array are cast to listener, view and org.aspectj.lang.JoinPoint.
        val state = this.state
        CaptainWithdrawCalendarClickListener.onClickBody(
            state[0] as CaptainWithdrawCalendarClickListener,
            state[1] as View,
            state[2] as org.aspectj.lang.JoinPoint
        )
        return null
    }
}
