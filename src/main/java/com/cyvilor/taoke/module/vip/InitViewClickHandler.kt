/*
 * AspectJ around closure that forwards a stored click to FriendListInitViewClick.handleClick and
 * returns null.
 */
package com.cyvilor.taoke.module.vip

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class InitViewClickHandler(state: Array<Any?>) : AroundClosure(state) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The state array must hold the receiver, the View and the JoinPoint in slots 0 to 2 in
        // that order, or a cast throws.
        FriendListInitViewClick.handleClick(
            state[0] as FriendListInitViewClick,
            state[1] as View,
            state[2] as JoinPoint
        )
        return null
    }
}
