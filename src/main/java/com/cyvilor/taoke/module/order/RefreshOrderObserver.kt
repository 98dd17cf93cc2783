/*
 * After the base c handling, broadcasts action_refresh_order_details through BroadcastEventBus.
 * ConfirmReceivedFinisher reacts to that action by finishing the activity.
 */
package com.cyvilor.taoke.module.order

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.module.personal.BroadcastEventBus
import io.github.evnevan.pomelo.a_2

class RefreshOrderObserver constructor(
  private val parent: ConfirmReceivedActivity
) : a_2<BaseResponse<Any>>() {

  override fun c(resp: BaseResponse<Any>) {
    super.c(resp)
    BroadcastEventBus(parent).sendBroadcast("action_refresh_order_details")
  }
}
