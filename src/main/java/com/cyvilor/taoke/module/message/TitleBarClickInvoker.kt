package com.cyvilor.taoke.module.message

import android.view.View

/**
 * State must hold MessageCenterInitView1, View and org.aspectj.lang.JoinPoint in that order, or the casts throw.
 */
class TitleBarClickInvoker(args: Array<Any>) : org.aspectj.runtime.internal.AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        MessageCenterInitView1.openCommissionMessage(state[0] as MessageCenterInitView1, state[1] as View, state[2] as org.aspectj.lang.JoinPoint)
        return null
    }
}
