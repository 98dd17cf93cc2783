/*
 * Gson model of one goods entry: id, image URL, sale price as text, and title.
 */
package com.cyvilor.taoke.data.entity.vip

import com.google.gson.annotations.SerializedName

data class VipGood(
    @SerializedName("goods_id")
    val goodsId: String,
    @SerializedName("img_url")
    val imgUrl: String,
    @SerializedName("sale_price")
    val salePrice: String,
    @SerializedName("title")
    val title: String
)
