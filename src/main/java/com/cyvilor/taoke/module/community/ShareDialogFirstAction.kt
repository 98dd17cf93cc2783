/*
 * Around closure whose run ignores its argument, casts the three stored state entries to the
 * dialog class, a View and a JoinPoint, calls onClickAroundBody, and returns null.
 */
package com.cyvilor.taoke.module.community

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class ShareDialogFirstAction(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        com.cyvilor.taoke.module.community.ShareDialogFragmentInitVariables1.onClickAroundBody(state[0] as com.cyvilor.taoke.module.community.ShareDialogFragmentInitVariables1, state[1] as View, state[2] as JoinPoint)
        return null
    }

}
