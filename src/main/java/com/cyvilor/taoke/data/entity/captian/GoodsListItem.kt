/*
 * Holds one goods line of an order that Gson maps from snake_case JSON keys; price, total price
 * and quantity stay Strings, and every field is empty by default.
 */
package com.cyvilor.taoke.data.entity.captian

import com.google.gson.annotations.SerializedName

data class GoodsListItem(
    @SerializedName("order_no")
    val orderNo: String = "",
    @SerializedName("goods_unit")
    val goodsUnit: String = "",
    @SerializedName("total_price")
    val totalPrice: String = "",
    @SerializedName("price")
    val price: String = "",
    @SerializedName("num")
    val num: String = "",
    @SerializedName("goods_id")
    val goodsId: String = "",
    @SerializedName("pic")
    val pic: String = "",
    @SerializedName("title")
    val title: String = ""
)
