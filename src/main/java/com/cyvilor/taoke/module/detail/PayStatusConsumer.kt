/*
 * Receives each polled order-status response and stops the polling once the status reads as paid.
 */
package com.cyvilor.taoke.module.detail

import android.text.TextUtils
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.good.OrderStatusEntity
import com.cyvilor.taoke.module.personal.BroadcastEventBus
import com.cyvilor.taoke.utilities.ActivityNavigator
import io.reactivex.functions.Consumer

class PayStatusConsumer(private val model: PreviewModel) :
  Consumer<BaseResponse<OrderStatusEntity>> {

  override fun accept(response: BaseResponse<OrderStatusEntity>) {
    if (!TextUtils.isEmpty(response.data.orderStatus)) {
      // "2" marks the order as paid
      if (response.data.orderStatus == "2") {

        // This is disposed before navigating. Empty statuses and any status other than "2" leave
        // model.disposable untouched, so polling keeps running.
        model.disposable.dispose()

        ActivityNavigator.openMyTeamOrdersAt(3)

        BroadcastEventBus(model.lifecycleOwner).sendBroadcast("action_pay_finish")
      }
    }
  }
}
