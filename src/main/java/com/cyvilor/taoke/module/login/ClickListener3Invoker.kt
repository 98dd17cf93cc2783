package com.cyvilor.taoke.module.login

import android.view.View
import org.aspectj.runtime.internal.AroundClosure

class ClickListener3Invoker(o: Array<Any?> ) : AroundClosure(o) {
    override fun run(params: Array<Any?>): Any? {
        // Elements 0 to 2 must be the listener, the view, then an org.aspectj.lang.JoinPoint, in that order.
        val p = this.state
        LoginSelectorActivity.InitClickListen3.startWechatLogin(
            p[0] as LoginSelectorActivity.InitClickListen3,
            p[1] as View,
            p[2] as org.aspectj.lang.JoinPoint
        )
        return null
    }
}
