/*
 * AspectJ around-closure that casts its state array to a StartClickListener, a View and a
 * JoinPoint, in that order, and passes them to StartClickListener.handleClick.
 */
package com.cyvilor.taoke.module.common.ui

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class SaveClickAroundBody(state: Array<Any?>?) : AroundClosure(state) {

    override fun run(args: Array<Any?>?) : Any?{
        StartClickListener.handleClick(state.get(0) as StartClickListener, state.get(1) as View, (state.get(2) as JoinPoint))
        return null
    }
}
