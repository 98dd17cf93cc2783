/*
 * Declares two Retrofit POST endpoints, one for submitting after-sale info and one for confirming
 * receipt. Both parse the reply data as Any, so callers get no typed payload back.
 */
package com.cyvilor.taoke.captain

import com.cyvilor.taoke.data.entity.BaseResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface RefundApi {

    /**售后 提交 */
    @POST("/order/order_refund_submitinfo")
    fun submitRefundInfo(@Body body: String): Observable<BaseResponse<Any>>

    /**确认收货*/
    @POST("/order/order_receivegoods")
    fun confirmReceiveGoods(@Body body: String): Observable<BaseResponse<Any>>
}
