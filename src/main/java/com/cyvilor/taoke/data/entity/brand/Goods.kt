/*
 * Describes one product inside a brand promotion's goods list, as Gson maps it from snake_case
 * JSON keys.
 */
package com.cyvilor.taoke.data.entity.brand

import com.google.gson.annotations.SerializedName

/**
 * Prices, sales and commission stay strings, so parse them before arithmetic; discount defaults to
 * 9.6 only when Kotlin code builds a Goods without it.
 */
data class Goods(
        @SerializedName("commission")
        val commission: String,
        @SerializedName("coupon_price")
        val couponPrice: String,
        @SerializedName("goods_id")
        val goodsId: String,
        @SerializedName("original_price")
        val originalPrice: String,
        @SerializedName("sale_price")
        val salePrice: String,
        @SerializedName("sales")
        val sales: String,
        @SerializedName("shop_title")
        val shopTitle: String,
        @SerializedName("small_pic")
        val smallPic: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("type")
        val type: String,
        @SerializedName("discount")
        val discount: String = "9.6"
)
