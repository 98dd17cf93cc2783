/*
 * Closes the production order activity when an Intent with action "action_pay_finish" arrives; any
 * other action is ignored.
 */
package com.cyvilor.taoke.module.detail

import android.content.Intent

class ProductionPayFinishReceiver(private val activity: VipInterestsProductionOrderActivity) : io.reactivex.functions.Consumer<Intent> {
    override fun accept(intent: Intent) {
        when (intent.action) {
            "action_pay_finish" -> {
                activity.finish()
            }
        }
    }
}
