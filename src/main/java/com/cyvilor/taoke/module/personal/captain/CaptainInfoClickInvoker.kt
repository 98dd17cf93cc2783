package com.cyvilor.taoke.module.personal.captain

import android.view.View
import org.aspectj.runtime.internal.AroundClosure

/**
 * Runs the original click body of CaptainInfoActivity when the AspectJ around advice proceeds.
 */
class CaptainInfoClickInvoker(args: Array<Any?>) : AroundClosure(args) {

    override fun run(arrs: Array<Any>): Any? {
        val state = this.state
        // The state order is fixed: target, then View. Any other order makes these casts throw.
        val that = state[0] as CaptainInfoActivity
        val view = state[1] as View
        that.onClick(view)
        // The wrapped click body returns nothing, so null is the result.
        return null
    }
}
