package com.cyvilor.taoke.module.detail

import android.view.View

class QueryPayResultClickWrapper(args: Array<out Any>) : org.aspectj.runtime.internal.AroundClosure(args) {
    override fun run(args: Array<out Any>): Any? {
        // Indexes 0 and 1 must match the array order built in onClick, or the casts throw.
        this.state.apply {
            (this[0] as QueryPayResultActivity).onClick(this[1] as View)
        }
        return null
    }
}
