/*
 * Declares Retrofit POST endpoints for the order flow: preview and creation, Alipay payment
 * strings, pay-status polling, addresses and address recognition. It also covers 1688 goods
 * search, custom categories and packing data, plus the after-sale steps: refund reason, request,
 * logistics, details and voucher upload. Each method sends a String body built by the caller and
 * returns an Observable of BaseResponse that makes the request when subscribed. Several paths are
 * declared twice with different result types, so the method a caller picks decides how the same
 * reply is parsed.
 */
package com.cyvilor.taoke.captain

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.GoodSharePoster
import com.cyvilor.taoke.data.entity.ReturnResult
import com.cyvilor.taoke.data.entity.good.AliGoodDetail
import com.cyvilor.taoke.data.entity.good.OrderDetail
import com.cyvilor.taoke.data.entity.good.OrderStatusEntity
import com.cyvilor.taoke.data.entity.good.PayOrderEntity
import com.cyvilor.taoke.data.entity.good.PreviewOrderEntity
import com.cyvilor.taoke.data.entity.good.SaleOutDetailEntity
import com.cyvilor.taoke.data.entity.home.RespSearchGood
import com.cyvilor.taoke.data.entity.self.SelfCategory
import com.cyvilor.taoke.data.entity.self.SelfGoodListEntity
import com.cyvilor.taoke.data.entity.user.ReceiverInfo
import com.cyvilor.taoke.data.entity.user.RespGetToken
import com.cyvilor.taoke.data.entity.user.RespRefundLogistics
import com.cyvilor.taoke.data.entity.vip.PackGoodEntity
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Pairs that share a path are getOrderPreview and getOrderPreviewV2 (same type), searchSelfGoods
 * and searchGoods (SelfGoodListEntity versus RespSearchGood), and getHistoryAddress and
 * getHistoryAddressList (Any versus List<ReceiverInfo>). getOrderAlipay and createOrder both yield
 * PayOrderEntity. The /goods/poster path is also declared in GoodsShareApi, where it is typed as
 * RespShareQR.
 */
interface OrderGoodsApi {

    /**订单商品详情*/
    @POST("/order/order_detail")
    fun getOrderDetail(@Body body: String): Observable<BaseResponse<OrderDetail>>

    /**商品海报数据*/
    @POST("/goods/poster")
    fun getGoodPoster(@Body body: String): Observable<BaseResponse<GoodSharePoster>>

    /**下单 - 订单预览*/
    @POST("/order/order_preview")
    fun getOrderPreview(@Body body: String): Observable<BaseResponse<PreviewOrderEntity>>

    /**获取收货地址历史*/
    @POST("/order/history_address")
    fun getHistoryAddress(@Body body: String): Observable<BaseResponse<Any>>

    /**下单 - 支付宝支付串*/
    @POST("/order/order_alipay")
    fun getOrderAlipay(@Body body: String): Observable<BaseResponse<PayOrderEntity>>

    /**定制 -- 阿里巴巴商品详情*/
    @POST("/alibaba/goods_detail")
    fun getAliGoodDetail(@Body body: String): Observable<BaseResponse<AliGoodDetail>>

    /**下单 - 创建订单*/
    @POST("/order/order_create")
    fun createOrder(@Body body: String): Observable<BaseResponse<PayOrderEntity>>

    /**1688 商品搜索*/
    @POST("/alibaba/goods_search")
    fun searchSelfGoods(@Body body: String): Observable<BaseResponse<SelfGoodListEntity>>

    /**获取上传 token*/
    @POST("/user/getuploadtoken")
    fun getUploadToken(@Body body: String): Observable<BaseResponse<RespGetToken>>


    /**售后里面 获取 reasonId */
    @POST("/order/order_refund_reasonid")
    fun getRefundReasonId(@Body body: String): Observable<BaseResponse<ReturnResult>>

    /**商品搜索*/
    @POST("/alibaba/goods_search")
    fun searchGoods(@Body body: String): Observable<BaseResponse<RespSearchGood>>

    /**1688 获取定制商品的类目*/
    @POST("/alibaba/custom_categories")
    fun getCustomCategories(@Body body: String): Observable<BaseResponse<List<SelfCategory>>>

    /**售后里面 提交售后申请*/
    @POST("/order/order_refund_create")
    fun createRefund(@Body body: String): Observable<BaseResponse<Any>>

    /**1688 - 代发拿货数据*/
    @POST("/alibaba/pack_goods")
    fun getPackGoods(@Body body: String): Observable<BaseResponse<List<PackGoodEntity>>>

    /**退货 - 获取退货物流信息*/
    @POST("/order/order_refund_logistics")
    fun getRefundLogistics(@Body body: String): Observable<BaseResponse<RespRefundLogistics>>

    /**新 下单 - 订单预览*/
    @POST("/order/order_preview")
    fun getOrderPreviewV2(@Body body: String): Observable<BaseResponse<PreviewOrderEntity>>

    /** 售后 - 售后明细*/
    @POST("/order/order_after_sale")
    fun getAfterSaleDetail(@Body body: String): Observable<BaseResponse<SaleOutDetailEntity>>

    /** 地址识别*/
    @POST("/order/auto_recognition")
    fun getAutoRecognition(@Body body: String): Observable<BaseResponse<ReceiverInfo>>

    /** 售后 - 上传售后凭证*/
    @POST("/order/order_refund_uploadvoucher")
    @Headers(
        "CONNECT_TIMEOUT:120",
        "READ_TIMEOUT:120",
        "WRITE_TIMEOUT:120"
    )
    /**
     * Retrofit sends these three entries as plain request headers, and OkHttp itself does not
     * treat headers with these names as timeouts. They raise this upload's timeouts to 120 only if
     * something in the client reads them and applies them.
     */
    fun uploadRefundVoucher(@Body body: String): Observable<BaseResponse<Any>>

    /**轮询 订单支付状态*/
    @POST("/order/order_paystatus")
    fun getOrderPayStatus(@Body body: String): Observable<BaseResponse<OrderStatusEntity>>

    /**获取收货地址历史*/
    @POST("/order/history_address")
    fun getHistoryAddressList(@Body body: String): Observable<BaseResponse<List<ReceiverInfo>>>

}
