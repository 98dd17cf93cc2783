/*
 * Declares Retrofit POST endpoints for team features: order lists, personal orders, order detail
 * and logistics, invite data, monthly commission ranking, members, statistics and refund logistics
 * companies. Each sends a String body built by the caller and returns an Observable of
 * BaseResponse that performs the request on subscription. getOrderDetail uses the same path and
 * result type as OrderGoodsApi.getOrderDetail.
 */
package com.cyvilor.taoke.captain

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.captian.ItemOrder
import com.cyvilor.taoke.data.entity.captian.ItemTeamMember
import com.cyvilor.taoke.data.entity.captian.ItemTeamRank
import com.cyvilor.taoke.data.entity.captian.RecommendUserEntity
import com.cyvilor.taoke.data.entity.captian.RespQueryDelivery
import com.cyvilor.taoke.data.entity.captian.RespTeamStatistical
import com.cyvilor.taoke.data.entity.good.LogisticsCompany
import com.cyvilor.taoke.data.entity.good.OrderDetail
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 团队 模块
 */
interface TeamApi {

    /**订单详情*/
    @POST("/order/order_detail")
    fun getOrderDetail(@Body body: String): Observable<BaseResponse<OrderDetail>>

    /**
     * Like getOrderDetail above, this path has a leading slash and resolves from the base URL's
     * host root. By contrast, order/order_list, order/order_logistics and the team/ paths are
     * appended to the base URL's own path.
     */
    @POST("/user/user_invite")
    fun getUserInvite(@Body body: String): Observable<BaseResponse<RecommendUserEntity>>

    /**订单列表分页*/
    @POST("order/order_list")
    fun getOrderList(@Body body: String): Observable<BaseResponse<List<ItemOrder>>>


    /**月度 提成 */
    @POST("team/members_commision_monthranking")
    fun getMemberMonthRanking(@Body body: String): Observable<BaseResponse<List<ItemTeamRank>>>


    /**个人订单 */
    @POST("/order/order_personal")
    fun getPersonalOrders(@Body body: String): Observable<BaseResponse<List<ItemOrder>>>


    /**团队成员 */
    @POST("team/members")
    fun getTeamMembers(@Body body: String): Observable<BaseResponse<List<ItemTeamMember>>>

    /** 售后 - 物流公司列表*/
    @POST("/order/order_refund_logisticscompany")
    fun getRefundLogisticsCompanies(@Body body: String): Observable<BaseResponse<List<LogisticsCompany>>>

    /**快递 详情*/
    @POST("order/order_logistics")
    fun getOrderLogistics(@Body body: String): Observable<BaseResponse<RespQueryDelivery>>

    /**团队统计*/
    @POST("team/statistical")
    fun getTeamStatistics(@Body body: String): Observable<BaseResponse<RespTeamStatistical>>
}
