package com.cyvilor.taoke.module.personal.delivery

import android.content.Intent
import com.cyvilor.taoke.data.entity.good.PayOrderEntity
import com.cyvilor.taoke.module.detail.QueryPayResultActivity
import com.cyvilor.taoke.utilities.ActivityNavigator
import com.google.gson.Gson
import io.reactivex.functions.Consumer

class PayActionConsumer<T>(private val activity: DeliveryActivity) : Consumer<Intent> {

    override fun accept(intent: Intent) {


        // Any action other than these three is ignored.
        when (intent.action) {
            "action_pay_finish" -> {
                activity.finish()
            }

            "action_query_order_status" -> {
                // Needs orderID and orderDetail already loaded; the !! operators throw otherwise.
                ActivityNavigator.startActivity2(QueryPayResultActivity::class.java, "payOrderEntity" to Gson().toJson(
                    PayOrderEntity(activity.model.orderID.value!!, 0, activity.model.orderDetail.value!!.price, "")
                ),"isWaitPayOrder" to true)
            }

            "action_refresh_order_details" -> {
                activity.hideView()
                // Only a paused timer is cancelled; a running one keeps going while the data
                // reloads.
                activity.timer?.apply {
                    if (isPaused) {
                        cancel()
                    }
                }
                activity.model.loadOrderDetail()
                activity.model.loadLogisticsTrace()
                activity.model.loadLogisticsCompanies()
            }
        }
    }
}
