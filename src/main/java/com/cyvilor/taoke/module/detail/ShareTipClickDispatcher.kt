/*
 * An AroundClosure whose run ignores its args parameter and uses the state array it was built
 * with. It casts that state in order and passes it to DecrementClick.decrementCount, and it always
 * returns null.
 */
package com.cyvilor.taoke.module.detail

import android.view.View
import org.aspectj.runtime.internal.AroundClosure

class ShareTipClickDispatcher(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // saved state: target, clicked view, join point
        val state = this.state
        // If the array was built in a different order or with other types, this line fails with
        // ClassCastException.
        DecrementClick.decrementCount(state[0] as DecrementClick, state[1] as View, state[2] as org.aspectj.lang.JoinPoint)
        return null
    }
}
