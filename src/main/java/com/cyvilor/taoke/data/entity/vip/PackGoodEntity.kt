/*
 * Describes one pack item parsed by Gson: gift and goods ids, image, title, quantity and prices.
 */
package com.cyvilor.taoke.data.entity.vip

import com.google.gson.annotations.SerializedName

/**
 * totalPrice arrives as a JSON number; salePrice stays a string.
 */
data class PackGoodEntity(
    @SerializedName("gift_id")
    val giftId: String,
    @SerializedName("gifts")
    val gifts: String,
    @SerializedName("goods_id")
    val goodsId: String,
    @SerializedName("img_url")
    val imgUrl: String,
    @SerializedName("num")
    val num: Int,
    @SerializedName("sale_price")
    val salePrice: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("total_price")
    val totalPrice: Double
)
