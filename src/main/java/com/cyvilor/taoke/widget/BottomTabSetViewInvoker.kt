/*
 * AspectJ around-closure that ignores os and passes its stored state (listener, clicked View,
 * JoinPoint) to that listener type's static onClickAroundBody.
 */
package com.cyvilor.taoke.widget

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class BottomTabSetViewInvoker(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        `BottomTabLayout$setViewWithAdapter$1`.onClickAroundBody(state[0] as `BottomTabLayout$setViewWithAdapter$1`, state[1] as View, state[2] as JoinPoint)
        return null
    }
}
