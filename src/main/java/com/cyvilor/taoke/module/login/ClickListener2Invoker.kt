/*
 * Forwards the three elements of its AroundClosure state to
 * InitClickListen2.requestPhonePermission, ignores the run arguments and always returns null.
 */
package com.cyvilor.taoke.module.login

import android.view.View
import org.aspectj.runtime.internal.AroundClosure

class ClickListener2Invoker(o: Array<Any?> ) : AroundClosure(o) {
    override fun run(params: Array<Any?>): Any? {
        // Elements must be in the order listener, view, join point, or the casts fail.
        val p = this.state
        LoginSelectorActivity.InitClickListen2.requestPhonePermission(
            p[0] as LoginSelectorActivity.InitClickListen2,
            p[1] as View,
            p[2] as org.aspectj.lang.JoinPoint
        )
        return null
    }
}
