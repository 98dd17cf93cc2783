/*
 * ClickAspect receives this closure for a hot-style good click; run casts its state back to the
 * listener, the view and the join point and calls trackAndOpenGood.
 */
package com.cyvilor.taoke.module.vlayout

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class HotStyleGoodClickJoinPoint(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        HotStyleGoodClickListener.trackAndOpenGood(
            state[0] as HotStyleGoodClickListener, state[1] as View?, state[2] as JoinPoint
        )
        return null
    }
}
