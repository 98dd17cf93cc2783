package com.cyvilor.taoke.module.personal.captain

import android.view.View

class SalesPerformanceClickCall(os: Array<Any?>?) : org.aspectj.runtime.internal.AroundClosure(os) {
    override fun run(objArray: Array<Any?>?): Any? {
        // Like LocalActivityClickCall, it reads the constructor array and ignores objArray. Index
        // 0 must be the activity and 1 the View.
        val args = this.state
        (args[0] as SalesPerformanceActivity).onClick(args[1] as View)
        return null
    }
}
