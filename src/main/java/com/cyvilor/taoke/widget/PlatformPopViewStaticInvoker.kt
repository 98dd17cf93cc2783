package com.cyvilor.taoke.widget

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class PlatformPopViewStaticInvoker(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        // state[0] is the view instance passed to the static onItemClick, then the clicked view
        // and join point.
        UIPlatformPopView.onItemClick(state[0] as UIPlatformPopView, state[1] as View, state[2] as JoinPoint)
        return null
    }
}
