/*
 * AspectJ around-closure that unpacks its state as listener, clicked View and JoinPoint and calls
 * the listener type's static onClickAroundBody.
 */
package com.cyvilor.taoke.widget

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class GoodDetailsTitleSecondClickInvoker(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        `GoodDetailsTitle$2`.onClickAroundBody(state[0] as `GoodDetailsTitle$2`, state[1] as View, state[2] as JoinPoint)
        return null
    }
}
