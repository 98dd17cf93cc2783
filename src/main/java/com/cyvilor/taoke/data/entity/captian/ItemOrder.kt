/*
 * Holds one order as mapped from JSON by Gson, binding each property to a snake_case key; prices,
 * times and status arrive as strings, while the "attri" key carries the ordered products as a
 * possibly null list.
 */
package com.cyvilor.taoke.data.entity.captian

import com.google.gson.annotations.SerializedName

data class ItemOrder(
    @SerializedName("pub_share_pre_fee")
    val pubSharePreFee: String = "",
    @SerializedName("create_time")
    val createTime: String = "",
    @SerializedName("img_url")
    val imgUrl: String = "",
    @SerializedName("price")
    val price: String = "",
    @SerializedName("commision_price")
    val commisionPrice: String = "",
    @SerializedName("status_str")
    val statusStr: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("order_id")
    val orderId: String = "",
    @SerializedName("offer_id")
    val offerId: String = "",
    @SerializedName("status")
    val status: String = "",
    @SerializedName("attri")
    val products: List<ItemProduct>? = null
)
