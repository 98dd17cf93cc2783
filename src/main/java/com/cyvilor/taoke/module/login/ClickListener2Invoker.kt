package com.cyvilor.taoke.module.login

import android.view.View
import h.b.b.a.a_2

class ClickListener2Invoker(o: Array<Any?> ) : a_2(o) {
    override fun a(params: Array<Any?>): Any? {
        // Reads the constructor array by position; its order must match these casts.
        val p = this.a
        LoginSelectorActivity.InitClickListen2.requestPhonePermission(
            p[0] as LoginSelectorActivity.InitClickListen2,
            p[1] as View,
            p[2] as h.b.a.a_2
        )
        return null
    }
}
