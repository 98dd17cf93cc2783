package com.cyvilor.taoke.module.login

import android.view.View
import h.b.b.a.a_2

class ClickListener3Invoker(o: Array<Any?> ) : a_2(o) {
    override fun a(params: Array<Any?>): Any? {
        // Elements 0 to 2 must be the listener, the view, then an h.b.a.a_2, in that order.
        val p = this.a
        LoginSelectorActivity.InitClickListen3.startWechatLogin(
            p[0] as LoginSelectorActivity.InitClickListen3,
            p[1] as View,
            p[2] as h.b.a.a_2
        )
        return null
    }
}
