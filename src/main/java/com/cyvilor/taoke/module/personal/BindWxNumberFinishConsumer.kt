/*
 * Finishes BindWxNumberActivity when an Intent with action "action_modify_wx_number" arrives; any
 * other action, including null, is ignored.
 */
package com.cyvilor.taoke.module.personal

import android.content.Intent
import io.reactivex.functions.Consumer

class BindWxNumberFinishConsumer(private val activity: BindWxNumberActivity) : Consumer<Intent> {
    override fun accept(t: Intent) {
        when (t.action) {
            "action_modify_wx_number" -> {
                activity.finish()
            }
        }
    }
}
