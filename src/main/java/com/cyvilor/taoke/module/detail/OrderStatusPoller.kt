/*
 * Maps each tick of an RxJava interval to one order-status request for the order in
 * model.payOrder. That value must already be set, or the !! throws.
 */
package com.cyvilor.taoke.module.detail

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.good.OrderStatusEntity
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import com.orhanobut.logger.Logger
import io.reactivex.Observable
import io.reactivex.functions.Function

class OrderStatusPoller(private val model: PreviewModel) :
  Function<Long, Observable<BaseResponse<OrderStatusEntity>>> {

  override fun apply(interval: Long): Observable<BaseResponse<OrderStatusEntity>> {
    Logger.d("interval$interval")
    // onErrorResumeNext swaps a failed request for an empty Observable, so a network error skips
    // that tick without ending the polling stream.
    return model.alibabaService
      .getOrderPayStatus(
        NetworkServiceProvider.buildRequest(Pair("order_id", model.payOrder.get()!!.orderId))
      )
      .onErrorResumeNext(Observable.empty())
  }
}
