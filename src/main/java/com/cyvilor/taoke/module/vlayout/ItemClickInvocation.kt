/*
 * Calls ItemClickListener.onItemClicked with the listener, view and join point held at state
 * indices 0, 1 and 2. The args given to run are not used, and it returns null.
 */
package com.cyvilor.taoke.module.vlayout

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class ItemClickInvocation(state: Array<out Any?>) : AroundClosure(state) {
    override fun run(args: Array<out Any?>?): Any? {
        ItemClickListener.onItemClicked(
            this.state[0] as ItemClickListener,
            this.state[1] as View?,
            this.state[2] as JoinPoint?
        )
        return null
    }

}
