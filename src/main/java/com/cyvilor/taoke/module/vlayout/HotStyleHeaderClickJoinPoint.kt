/*
 * Closure whose run forwards to GoodsClickListener.onClick; unlike the other closures, it needs
 * state[1] to be a non-null View.
 */
package com.cyvilor.taoke.module.vlayout

import android.view.View
import org.aspectj.runtime.internal.AroundClosure

class HotStyleHeaderClickJoinPoint(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        (state[0] as GoodsClickListener).onClick(state[1] as View)
        return null
    }
}
