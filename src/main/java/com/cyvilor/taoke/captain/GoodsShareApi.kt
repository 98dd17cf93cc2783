/*
 * Declares Retrofit POST endpoints for shared config, fan help, goods sharing, goods detail,
 * posters and guess-you-like goods. Each method sends a String body built by the caller and
 * returns an Observable of BaseResponse. Retrofit makes the request only on subscription, so each
 * subscription is a separate call.
 */
package com.cyvilor.taoke.captain

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.CommonConfig
import com.cyvilor.taoke.data.entity.HelpFansEntity
import com.cyvilor.taoke.data.entity.good.CommonGoodDetail
import com.cyvilor.taoke.data.entity.good.CommonGoodsList
import com.cyvilor.taoke.data.entity.home.RespShareGood
import com.cyvilor.taoke.data.entity.home.RespShareQR
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Every path here starts with a slash, so Retrofit resolves it from the base URL's host root
 * instead of appending it to any path in the base URL.
 */
interface GoodsShareApi {


    //获取通用配置
    @POST("/common/config")
    fun getCommonConfig(@Body body: String): Observable<BaseResponse<CommonConfig>>

    /**帮助粉丝*/
    @POST("/xmfh5/help_fans")
    fun getHelpFans(@Body body: String): Observable<BaseResponse<HelpFansEntity>>


    /**分享商品*/
    @POST("/goods/share")
    fun getGoodShare(@Body body: String): Observable<BaseResponse<RespShareGood>>

    /**获取商品的详情*/
    @POST("/goods/info")
    fun getGoodInfo(@Body body: String): Observable<BaseResponse<CommonGoodDetail>>

    /**商品海报 */
    @POST("/goods/poster")
    fun getGoodShareQr(@Body body: String): Observable<BaseResponse<RespShareQR>>


    /**猜你喜欢 商品*/
    @POST("/home/query_guess_like")
    fun getGuessLikeGoods(@Body body: String): Observable<BaseResponse<List<CommonGoodsList>>>

}
