/*
 * Holds a VipRightGoodsClickListener, the clicked view and a join point as its state. When run, it
 * hands them to openGoodsDetail and returns null.
 */
package com.cyvilor.taoke.module.vlayout

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class SpecClickInvoker(state: Array<Any?>) : AroundClosure(state) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state;
        VipRightGoodsClickListener.openGoodsDetail(state[0] as VipRightGoodsClickListener, state[1] as View, state[2] as JoinPoint)
        return null
    }
}
