package com.cyvilor.taoke.module.vlayout

import android.view.View

/**
 * Closure that runs the click body of [VipTitleClick] for ClickAspect.
 */
open class VipTitleClickInvoker(`object`: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(`object`) {

    override fun run(args: Array<Any?>?): Any? {
        val param = state
        // The casts need the slot order built by the click handler: handler, then view, then join
        // point.
        VipTitleClick.openGoodList(param[0] as VipTitleClick, param[1] as View, param[2] as org.aspectj.lang.JoinPoint)

        return null
    }
}
