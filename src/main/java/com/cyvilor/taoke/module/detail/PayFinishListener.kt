package com.cyvilor.taoke.module.detail

import android.app.Activity
import android.content.Intent

/**
 * Closes the order screen once the payment is finished ("action_pay_finish"); other actions are
 * ignored.
 */
class PayFinishListener(private val activity: Activity) : io.reactivex.functions.Consumer<Intent> {
    override fun accept(intent: Intent) {
        if (intent.action == "action_pay_finish") {
            activity.finish()
        }
    }
}
