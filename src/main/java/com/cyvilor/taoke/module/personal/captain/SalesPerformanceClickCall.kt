package com.cyvilor.taoke.module.personal.captain

import android.view.View

class SalesPerformanceClickCall(os: Array<Any?>?) : org.aspectj.runtime.internal.AroundClosure(os) {
    override fun run(objArray: Array<Any?>?): Any? {
        // Like LocalActivityClickCall, it reads the constructor array and ignores objArray. Index
        // 0 must be the activity, 1 the View and 2 the org.aspectj.lang.JoinPoint.
        val args = this.state
        SalesPerformanceActivity.onClick_aroundBody0(
                args[0] as SalesPerformanceActivity,
                args[1] as View,
                args[2] as org.aspectj.lang.JoinPoint)
        return null
    }
}
