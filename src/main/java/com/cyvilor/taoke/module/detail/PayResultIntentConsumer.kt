package com.cyvilor.taoke.module.detail

import android.content.Intent
import com.cyvilor.taoke.utilities.ActivityNavigator

internal class PayResultIntentConsumer(private val activity: PreviewOrderActivity) : io.reactivex.functions.Consumer<Intent> {

    override fun accept(intent: Intent) {
        // Actions other than these two are ignored.
        when (intent.action) {
            "action_query_order_status" -> {
                if (activity.payWayDialog.isVisible) {
                    // The visibility check means d() is called only while the dialog is showing.
                    activity.payWayDialog.dismiss()
                }
                // payOrder must already be set before this action arrives; !! throws otherwise.
                ActivityNavigator.startActivity2(QueryPayResultActivity::class.java, "payOrderEntity" to com.google.gson.Gson().toJson(
                    activity.model.payOrder.get()!!))
            }
            "action_pay_finish" -> {
                activity.finish()
            }
        }
    }
}
