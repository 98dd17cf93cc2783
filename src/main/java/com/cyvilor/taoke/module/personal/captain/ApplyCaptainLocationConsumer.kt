/*
 * Handles a Boolean grant result. When it is true and GPS is on, it opens CaptainLocalActivity for
 * a result; otherwise it passes a message to g_2.b.
 */
package com.cyvilor.taoke.module.personal.captain

import android.content.Intent
import com.cyvilor.taoke.utilities.isGpsEnabled
import io.github.evnevan.android.utilities.g_2

class ApplyCaptainLocationConsumer(private val outer: ApplyCaptainActivity) :
    io.reactivex.functions.Consumer<Boolean> {
    override fun accept(t: Boolean?) {
        if (t!!) {
            if (isGpsEnabled()) {
                val intent = Intent(outer, CaptainLocalActivity::class.java)
                // The activity's onActivityResult must check for request code 101 to pick up this
                // result.
                outer.startActivityForResult(intent, 101)
            } else {
                g_2.b("请开启GPS功能")
            }
        } else {
            g_2.b("请手动开启定位权限")
        }
    }
}
