package com.cyvilor.taoke.module.detail

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class DownloadClickInvoker(args: Array<Any>) : AroundClosure(args) {
    /**
     * The state order must match the array built in onClick: listener, view, join point. Returns
     * null because onClick returns nothing.
     */
    override fun run(args: Array<Any?>?): Any? {
        // state holds the listener, the clicked view and the join point
        val state = this.state
        DownloadClickListener.requestVideoDownload(state[0] as DownloadClickListener, state[1] as View, state[2] as JoinPoint)
        return null
    }
}
