/*
 * Holds one captain order's details as parsed by Gson, with each @SerializedName mapping a JSON
 * key onto an immutable property. Every parameter has a default, so the JVM class gets a
 * no-argument constructor, and keys missing from the JSON keep these defaults.
 */
package com.cyvilor.taoke.data.entity.captian

import com.google.gson.annotations.SerializedName

/**
 * Most keys are snake_case, but siteMobile and goodsList must match exactly as written. Prices and
 * times arrive as strings, and payEndTimestamp is the only numeric field. sendWay and type default
 * to "1" rather than empty.
 */
data class CaptainOrderDetailEntity (
        @SerializedName("order_no")val orderNo: String = "",
        @SerializedName("site_name")val siteName: String = "",
        @SerializedName("pay_end_timestamp")val payEndTimestamp: Int = 0,
        @SerializedName("pay_end_time")val payEndTime: String = "",
        @SerializedName("siteMobile")val siteMobile: String = "",
        @SerializedName("pay_no")val payNo: String = "",
        @SerializedName("send_way")val sendWay: String = "1",
        @SerializedName("type")val type: String = "1",
        @SerializedName("order_status")val orderStatus: String = "",
        @SerializedName("createtime")val createtime: String = "",
        @SerializedName("pay_price")val payPrice: String = "",
        @SerializedName("address")val address: String = "",
        @SerializedName("rece_address")val receAddress: String = "",
        @SerializedName("total_price")val totalPrice: String = "",
        @SerializedName("rece_member")val receMember: String = "",
        @SerializedName("coupons_price")val couponsPrice: String = "",
        @SerializedName("mobile")val mobile: String = "",
        @SerializedName("goodsList")val goodsList: List<GoodsListItem> = ArrayList(),
        @SerializedName("logistics")val logistics: String = "",
        @SerializedName("username")val userName: String = "",
        @SerializedName("photo")val photo: String = "",
        @SerializedName("head_id")val headId: String = ""
)
