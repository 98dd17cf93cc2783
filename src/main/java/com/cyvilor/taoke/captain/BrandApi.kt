/*
 * Declares Retrofit POST endpoints for brand activities. Each call takes a String body built by
 * the caller and returns a cold RxJava Observable. That Observable sends the request when it is
 * subscribed and emits the parsed BaseResponse.
 */
package com.cyvilor.taoke.captain

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.brand.BrandShopList
import com.cyvilor.taoke.data.entity.brand.BrandSortName
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface BrandApi {

    @POST(" /brand_activities/goods")
    fun getBrandGoods(@Body body: String): Observable<BaseResponse<BrandShopList>>

    @POST("/brand_activities/list")
    fun getBrandShopList(@Body body: String): Observable<BaseResponse<MutableList<BrandShopList>>>

    @POST("/brand_activities/category")
    fun getBrandCategories(@Body body: String): Observable<BaseResponse<MutableList<BrandSortName>>>
}
