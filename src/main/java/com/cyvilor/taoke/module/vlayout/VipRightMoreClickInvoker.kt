package com.cyvilor.taoke.module.vlayout

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * What ClickAspect proceeds into for a click on VipRightMoreClickListener: its click body, with the state the listener
 * packed as [listener, view, join point].
 */
class VipRightMoreClickInvoker(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        VipRightMoreClickListener.openSelfGoodList(state[0] as VipRightMoreClickListener, state[1] as View?, state[2] as JoinPoint)
        return null
    }
}
