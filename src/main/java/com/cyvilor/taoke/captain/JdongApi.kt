/*
 * Declares Retrofit POST endpoints for JD coupons, orders, goods search, category options and
 * goods by option. Each method takes a String body built by the caller and returns a cold
 * Observable of BaseResponse. Each result type matches a PddApi method, so the same entity classes
 * parse both platforms' replies.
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
 * None of these paths has a leading slash, so Retrofit appends each to the base URL's own path
 * instead of resolving it from the host root.
 */
interface JdongApi {

    /**京东 优惠券*/
    @POST("jdong/get_coupon")
    fun getJdongCoupon(@Body body: String): Observable<BaseResponse<RespGetCoupon>>

    /**京东 商品订单 */
    @POST("jdong/orders")
    fun getJdongOrders(@Body body: String): Observable<BaseResponse<List<OrderEntity>>>

    /**京东 商品搜索 */
    @POST("jdong/search_good")
    fun searchJdongGoods(@Body body: String): Observable<BaseResponse<RespSearchGood>>

    /**京东 分类 */
    @POST("jdong/opt_list")
    fun getJdongOptList(@Body body: String): Observable<BaseResponse<List<Category>>>

    /**京东 分类商品*/
    @POST("jdong/query_good_by_opt")
    fun getJdongGoodsByOpt(@Body body: String): Observable<BaseResponse<List<CommonGoodsList>>>

}
