/*
 * Holds a product detail response with prices, coupon start and end times, commission, title,
 * picture list and guess_like suggestions that reuse the CommonGoodsList shape.
 */
package com.cyvilor.taoke.data.entity.home

import com.cyvilor.taoke.data.entity.good.CommonGoodsList
import com.google.gson.annotations.SerializedName

/**
 * couponPrice is a whole number, unlike the Double prices, while sales and highest are strings
 * whose default is "0" rather than empty.
 */
data class RespGoodDetail(
    @SerializedName("original_price")
    val originalPrice: Double = 0.0,
    @SerializedName("home_pics")
    val homePics: List<String>?,
    @SerializedName("coupon_price")
    val couponPrice: Int = 0,
    @SerializedName("coupon_start_time")
    val couponStartTime: String = "",
    @SerializedName("coupon_end_time")
    val couponEndTime: String = "",
    @SerializedName("commission")
    val commission: Double = 0.0,
    @SerializedName("id")
    val id: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("type")
    val type: Int = 0,
    @SerializedName("sale_price")
    val salePrice: Double = 0.0,
    @SerializedName("sales")
    val sales: String = "0",
    @SerializedName("highest")
    val highest: String = "0",
    @SerializedName("guess_like")
    val guessLike: List<CommonGoodsList>? = null
)
