/*
 * ClickAspect receives this closure for a friend row click; run casts its state back to the
 * listener, the view and the join point and calls openFriendPay.
 */
package com.cyvilor.taoke.module.vlayout

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class FriendListClickJoinPoint(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        FriendListItemClickListener.openFriendPay(
            state[0] as FriendListItemClickListener, state[1] as View?, state[2] as JoinPoint
        )
        return null
    }
}
