package com.cyvilor.taoke.module.personal.captain

import android.view.View

class ApplyCaptainPermissionInvoker(parameters: Array<Any?>) :
    org.aspectj.runtime.internal.AroundClosure(parameters)
    {
    /**
     * Ignores its argument; slots 0 to 2 of the stored array are cast to listener, view and
     * org.aspectj.lang.JoinPoint.
     */
    override fun run(parameters: Array<Any?>): Any? {
        val state = this.state
        ApplyCaptainLocationClickListener.onClickBody(
            state[0] as ApplyCaptainLocationClickListener,
            state[1] as View,
            state[2] as org.aspectj.lang.JoinPoint
        )
        return null
    }


}
