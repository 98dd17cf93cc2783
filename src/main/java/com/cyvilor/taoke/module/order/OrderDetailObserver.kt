/*
 * Loads an order detail response into ApplySaleOutModel. It stores the detail, uses the price as
 * remark and isVipGoods as refund type, and replaces the cargo list. Each cargo then gets a fresh
 * return count, watched by the shared TotalCountUpdater and by its own ReturnCountClamp.
 */
package com.cyvilor.taoke.module.order

import androidx.databinding.ObservableInt
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.good.OrderDetail
import io.github.evnevan.pomelo.a_2

class OrderDetailObserver constructor(
  private val model: ApplySaleOutModel,
  private val returnCountListener: TotalCountUpdater
) : a_2<BaseResponse<OrderDetail>>() {

  override fun c(resp: BaseResponse<OrderDetail>) {
    super.c(resp)

    model.orderDetail.value = resp.data

    model.remark.value = resp.data.price

    model.cargoList.clear()
    model.cargoList.addAll(resp.data.cargoList)
    model.refundType.set(resp.data.isVipGoods)

    model.cargoList.forEach {
      it.returnCount = ObservableInt()
      it.returnCount.addOnPropertyChangedCallback(returnCountListener)
      it.returnCount.addOnPropertyChangedCallback(ReturnCountClamp(it))
    }
    // Start with every cargo fully selected for return.
    model.cargoList.forEach {
      // Each set fires TotalCountUpdater, so the total is recomputed once per cargo: quantities 2
      // and 3 give totals 2, then 5.
      it.returnCount.set(it.quantity.toInt())
    }
  }
}
