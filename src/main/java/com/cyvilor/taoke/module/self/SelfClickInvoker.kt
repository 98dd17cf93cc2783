package com.cyvilor.taoke.module.self

import android.view.View

class SelfClickInvoker(args: Array<Any>) : org.aspectj.runtime.internal.AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        // Slots are read by position: handler, then clicked view.
        val `this`= state[0] as SelfClickHandler
        val arg0 = state[1] as View

        `this`.onClick(arg0)

        return null
    }
}
