/*
 * Finishes ModifyPhoneActivity on the modify_phone action, the one PhoneUpdateObserver broadcasts
 * after a successful update; other actions are ignored.
 */
package com.cyvilor.taoke.module.personal

import android.content.Intent

internal class ModifyPhoneFinishConsumer(private val activity: ModifyPhoneActivity) : io.reactivex.functions.Consumer<Intent> {
    override fun accept(intent: Intent) {
        when (intent.action) {
            "modify_phone" -> {
                activity.finish()
            }
        }
    }
}
