/*
 * Closes ProductionOrderActivity when a delivered intent's action is "action_pay_finish"; any
 * other action is ignored.
 */
package com.cyvilor.taoke.module.detail

import android.content.Intent

internal class BannerObserver(private val activity: ProductionOrderActivity) : io.reactivex.functions.Consumer<Intent> {

    override fun accept(intent: Intent?) {

        when (intent!!.action) {
            "action_pay_finish" -> {
                activity.finish()
            }
        }
    }
}
