/*
 * Around-closure whose run ignores its args and forwards the captured state to
 * VipMemberTypeImageClick.navigateGoods, always returning null.
 */
package com.cyvilor.taoke.module.vlayout

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class VipMemberTypeImageInvoker(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        // Casts state slots 0, 1 and 2 to the click handler, View and JoinPoint in that fixed
        // order.
        VipMemberTypeImageClick.navigateGoods(state[0] as VipMemberTypeImageClick, state[1] as View, state[2] as JoinPoint)
        return null
    }
}
