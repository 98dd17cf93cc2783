package com.cyvilor.taoke.data.entity.community

import com.google.gson.annotations.SerializedName

/**
 * A good shown in a hot-style post, with the pictures that are shared with it.
 */
data class CommunityGoodItem(
    @SerializedName("goods_id") val goodId: String = "",
    @SerializedName("small_pic") val smallPic: String = "",
    @SerializedName("pics") val pics: List<String> = emptyList(),
    @SerializedName("coupon_price") val couponPrice: String = "",
    @SerializedName("sale_price") val salePrice: String = "0.0"
)
