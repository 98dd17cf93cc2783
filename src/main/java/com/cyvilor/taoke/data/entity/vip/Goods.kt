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
    val salePrice: String = "",
    @SerializedName("goods_sale_price")
    val goodsSalePrice: String = "",
    @SerializedName("special_score_type")
    val specialScoreType: String? = null,
    @SerializedName("special_score")
    val specialScore: String? = null,
    @SerializedName("one_score")
    val oneScore: String? = null,
    @SerializedName("level1")
    val level1: String? = null
)
