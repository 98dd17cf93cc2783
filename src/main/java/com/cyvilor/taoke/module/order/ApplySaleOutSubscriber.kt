/*
 * Receives the result of the voucher and refund chain. On success it reports a submitted message
 * through g_2.b and finishes the activity; on error it reports the error message. Both paths call
 * the base class first.
 */
package com.cyvilor.taoke.module.order

import android.app.Activity

import io.github.evnevan.android.utilities.g_2
import io.github.evnevan.pomelo.b.a_2
import io.github.evnevan.pomelo.c_2

class ApplySaleOutSubscriber(private val activity: Activity, object2Show: Activity, dialogHelper: a_2)
    : c_2<Any>(object2Show,dialogHelper) {

    override fun c(resp: Any) {
        super.c(resp)

        g_2.b("提交成功")
        activity.finish()
    }

    override fun onError(t: Throwable) {
        super.onError(t)

        g_2.b(t.message)
    }
}
