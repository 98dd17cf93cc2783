package com.cyvilor.taoke.data.entity.vip

import com.google.gson.annotations.SerializedName

/**
 *  商品
 */
data class Goods(
    @SerializedName("gift")
    val gift: String = "",
    @SerializedName("img_url")
    val imgUrl: String = "",
    @SerializedName("gift_id")
    val giftId: String = "",
    @SerializedName("goods_id")
    val goodsId: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("sale_price")
    val salePrice: String = ""
)
