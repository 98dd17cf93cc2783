/*
 * AspectJ around closure that passes its stored receiver, View and JoinPoint to
 * FriendPayInitViewClick.handleClick and returns null.
 */
package com.cyvilor.taoke.module.vip

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class PayClickHandler(state: Array<Any?>) : AroundClosure(state) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The state slots must hold FriendPayInitViewClick, View and JoinPoint in that order, or a
        // cast throws.
        FriendPayInitViewClick.handleClick(
            state[0] as FriendPayInitViewClick,
            state[1] as View,
            state[2] as JoinPoint
        )
        return null
    }
}
