package com.cyvilor.taoke.module.vlayout

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class HotStyleHeaderClickJoinPoint(os: Array<Any?>) : AroundClosure(os) {
    /**
     * state order must be listener, view, join point. Null is returned because the wrapped click
     * handler returns nothing.
     */
    override fun run(os: Array<Any?>): Any? {
        GoodsClickListener.handleClick(
            state[0] as GoodsClickListener, state[1] as View?, state[2] as JoinPoint
        )
        return null
    }
}
