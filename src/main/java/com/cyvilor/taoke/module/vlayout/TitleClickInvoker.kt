/*
 * Holds a VipRightMoreClickListener, the clicked view and a join point as its state. When run, it
 * hands them to openSelfGoodList and returns null.
 */
package com.cyvilor.taoke.module.vlayout

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class TitleClickInvoker(state: Array<Any?>) : AroundClosure(state) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state;
        VipRightMoreClickListener.openSelfGoodList(state[0] as VipRightMoreClickListener, state[1] as View, state[2] as JoinPoint)
        return null
    }
}
