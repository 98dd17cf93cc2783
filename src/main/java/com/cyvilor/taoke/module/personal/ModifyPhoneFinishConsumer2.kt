/*
 * Finishes VerificationPersonalActivity when an Intent with action "modify_phone" arrives; any
 * other action, including null, is ignored.
 */
package com.cyvilor.taoke.module.personal

import android.content.Intent
import io.reactivex.functions.Consumer

class ModifyPhoneFinishConsumer2(private val activity: VerificationPersonalActivity) :
    Consumer<Intent> {
    override fun accept(t: Intent) {
        when (t.action) {
            "modify_phone" -> {
                activity.finish()
            }
        }
    }
}
