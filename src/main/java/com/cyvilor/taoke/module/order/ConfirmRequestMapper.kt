package com.cyvilor.taoke.module.order

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import io.reactivex.Observable
import io.reactivex.functions.Function

class ConfirmRequestMapper(
  private val parent: ConfirmReceivedActivity
) : Function<BaseResponse<String>, Observable<BaseResponse<Any>>> {

  /**
   * The incoming response is ignored; the order id is read when the chain runs and may be null.
   */
  override fun apply(it: BaseResponse<String>): Observable<BaseResponse<Any>> {
    return parent.orderService2.confirmReceiveGoods(
        NetworkServiceProvider.buildRequest(
            "order_id" to parent.orderDetailLive.get()?.orderId
        )
    )
  }
}
