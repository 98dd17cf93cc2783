/*
 * Holds one order's details as decoded by Gson, which matches each JSON key to the property named
 * in its SerializedName annotation. Data flows in only, through decoding; no method here changes
 * or checks it.
 */
package com.cyvilor.taoke.data.entity.good

import com.google.gson.annotations.SerializedName

/**
 * Money values such as price, unitAmount and sumCarriage stay as strings, and the flag-like values
 * such as isPay and refundApply stay as plain Ints, so callers must parse or compare them.
 * cargoList nests Cargo objects, and payEndTime is a Long.
 */
data class OrderDetail(
    @SerializedName("accept_show")
    val acceptShow: Int,
    @SerializedName("address_info")
    val addressInfo: String,
    @SerializedName("cargo_list")
    val cargoList: List<Cargo>,
    @SerializedName("freight_bill_no")
    val freightBillNo: String,
    @SerializedName("full_name")
    val fullName: String,
    @SerializedName("img_url")
    val imgUrl: String,
    @SerializedName("is_pay")
    val isPay: Int,
    @SerializedName("is_return_goods")
    val isReturnGoods: Int,
    @SerializedName("logistics_companyname")
    val logisticsCompanyname: String,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("order_type")
    val orderType: String,
    @SerializedName("pay_end_time")
    val payEndTime: Long,
    @SerializedName("price")
    val price: String,
    @SerializedName("receivegoods_show")
    val receivegoodsShow: Int,
    @SerializedName("refund_apply")
    val refundApply: Int,
    @SerializedName("refund_id")
    val refundId: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("unit_amount")
    val unitAmount: String,
    @SerializedName("is_invalid")
    val isInvalid: Int,
    @SerializedName("sum_carriage")
    val sumCarriage: String,
    @SerializedName("is_vip_goods")
    val isVipGoods: Int,
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("attach_title")
    val attachTitle: String
)
