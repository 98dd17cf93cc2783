package com.cyvilor.taoke.captain

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.brand.BrandShopList
import com.cyvilor.taoke.data.entity.brand.BrandSortName
import d.a.r
import retrofit2.http.Body
import retrofit2.http.POST

interface BrandApi {

    @POST(" /brand_activities/goods")
    fun getBrandGoods(@Body body: String): r<BaseResponse<BrandShopList>>

    /**
     * getBrandGoods decodes a single BrandShopList, while this call decodes a list of the same
     * type.
     */
    @POST("/brand_activities/list")
    fun getBrandShopList(@Body body: String): r<BaseResponse<List<BrandShopList>>>

    @POST("/brand_activities/category")
    fun getBrandCategories(@Body body: String): r<BaseResponse<List<BrandSortName>>>
}
