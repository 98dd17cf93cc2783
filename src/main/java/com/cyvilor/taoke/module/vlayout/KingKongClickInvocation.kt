/*
 * Calls KingKongItemClickListener.onSectionClicked with the listener, view and join point stored
 * at state indices 0 to 2. It ignores run's args and returns null; any other state order fails the
 * casts.
 */
package com.cyvilor.taoke.module.vlayout

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class KingKongClickInvocation(state: Array<out Any?>) : AroundClosure(state) {
    override fun run(args: Array<out Any?>?): Any? {
        KingKongItemClickListener.onSectionClicked(
            this.state[0] as KingKongItemClickListener,
            this.state[1] as View?,
            this.state[2] as JoinPoint?
        )
        return null
    }
}
