package com.cyvilor.taoke.widget

import android.view.View
import org.aspectj.runtime.internal.AroundClosure

open class PlatformPopViewStaticInvoker(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        // state[0] is the view instance whose onClick runs, then the clicked view.
        (state[0] as UIPlatformPopView).onClick(state[1] as View)
        return null
    }
}
