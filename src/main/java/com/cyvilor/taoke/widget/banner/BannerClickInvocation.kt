/*
 * Holds the listener, view and join point packed by BannerItemClickListener.onClick, and when run
 * passes them to the original click body.
 */
package com.cyvilor.taoke.widget.banner

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Around-advice closure that runs the original banner click body.
 */
class BannerClickInvocation(closureState: Array<Any?>) : AroundClosure(closureState) {

    override fun run(arguments: Array<Any?>): Any? {
        // Reads the stored closure state rather than the arguments parameter, so slots 0 to 2 must
        // keep the order that onClick fills them in.
        val args = state
        BannerItemClickListener.onItemClicked(args[0] as BannerItemClickListener, args[1] as View, args[2] as JoinPoint)
        return null
    }
}
