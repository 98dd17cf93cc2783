/*
 * Declares Retrofit POST endpoints for Pinduoduo coupons, category options, orders, goods by
 * option and goods search, plus the user's own order list. Each method sends a String body built
 * by the caller and returns an Observable of BaseResponse that runs the request on subscription.
 */
package com.cyvilor.taoke.captain

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.OrderEntity
import com.cyvilor.taoke.data.entity.good.CommonGoodsList
import com.cyvilor.taoke.data.entity.home.Category
import com.cyvilor.taoke.data.entity.home.RespGetCoupon
import com.cyvilor.taoke.data.entity.home.RespSearchGood
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * getPddOrders and getUserOrders both parse into List<OrderEntity>, so callers can handle both
 * replies with the same code. The other result types match those in JdongApi.
 */
interface PddApi {


    /**拼多多 优惠券 */
    @POST("/pdd/good_coupon")
    fun getPddCoupon(@Body body: String): Observable<BaseResponse<RespGetCoupon>>

    /**拼多多 分类 */
    @POST("/pdd/opt_list")
    fun getPddOptList(@Body body: String): Observable<BaseResponse<List<Category>>>

    /**拼多多 订单*/
    @POST("/pdd/pdd_orders")
    fun getPddOrders(@Body body: String): Observable<BaseResponse<List<OrderEntity>>>

    /**拼多多 分类商品*/
    @POST("/pdd/query_good_by_opt")
    fun getPddGoodsByOpt(@Body body: String): Observable<BaseResponse<List<CommonGoodsList>>>

    /**拼多多 商品搜索 */
    @POST("/pdd/good_search")
    fun searchPddGoods(@Body body: String): Observable<BaseResponse<RespSearchGood>>

    /** 用户订单*/
    @POST("/user/orders")
    fun getUserOrders(@Body body: String): Observable<BaseResponse<List<OrderEntity>>>

}
