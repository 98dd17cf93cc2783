/*
 * Writes the response's order detail into the model's orderDetail, without calling the
 * superclass's c.
 */
package com.cyvilor.taoke.module.personal.delivery

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.good.OrderDetail
import io.github.evnevan.pomelo.a_2

class OrderDetailObserver(
  private val model: DeliveryModel
) : a_2<BaseResponse<OrderDetail>>() {

  override fun c(resp: BaseResponse<OrderDetail>) {
    model.orderDetail.value = resp.data
  }
}
