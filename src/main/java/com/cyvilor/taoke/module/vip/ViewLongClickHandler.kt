/*
 * AspectJ around closure that calls UpgradeKeeperClickListener.onClick from slot 0 with the View
 * from slot 1. It ignores args and returns null.
 */
package com.cyvilor.taoke.module.vip

import android.view.View
import org.aspectj.runtime.internal.AroundClosure

class ViewLongClickHandler(state: Array<Any?>) : AroundClosure(state) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        (state[0] as UpgradeKeeperClickListener).onClick(state[1] as View)
        return null
    }
}
