package com.cyvilor.taoke.module.message

import android.view.View

/**
 * State must hold MessageCenterInitView2, View and h.b.a.a_2 in that order, or the casts throw.
 */
class BulletinClickInvoker(args: Array<Any>) : h.b.b.a.a_2(args) {
    override fun a(args: Array<Any>): Any? {
        val state = this.a
        MessageCenterInitView2.openBulletin(state[0] as MessageCenterInitView2, state[1] as View, state[2] as h.b.a.a_2)
        return null
    }
}
