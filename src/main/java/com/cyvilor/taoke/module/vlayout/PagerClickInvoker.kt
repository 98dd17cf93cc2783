package com.cyvilor.taoke.module.vlayout

import android.view.View

/**
 * Closure that runs the click body of [PagerClickHandler] for ClickAspect.
 */
open class PagerClickInvoker(`object`: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(`object`) {

    override fun run(args: Array<Any?>?): Any? {
        val param = state
        // The casts need the slot order built by the click handler: handler, then view.
        (param[0] as PagerClickHandler).onClick(param[1] as View?)

        return null
    }
}
