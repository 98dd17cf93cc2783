package com.cyvilor.taoke.module.vlayout

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * What ClickAspect proceeds into for a click on VipMemberOpenTypeFriendListClick: its click body, with the state the listener
 * packed as [listener, view, join point].
 */
class VipMemberOpenTypeFriendListClickCall(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        VipMemberOpenTypeFriendListClick.openFriendList(state[0] as VipMemberOpenTypeFriendListClick, state[1] as View, state[2] as JoinPoint)
        return null
    }
}
