/*
 * Gson-parsed refund details for an order, with each snake_case JSON key mapped to a property.
 */
package com.cyvilor.taoke.data.entity.good

import com.google.gson.annotations.SerializedName

data class SaleOutDetailEntity(
    @SerializedName("is_receivegoods") val isReceivegoods: String,
    @SerializedName("is_return_goods") val isReturnGoods: String,
    @SerializedName("refund_goods_num") val refundGoodsNum: Int,
    @SerializedName("refund_post_fee") val refundPostFee: String,
    @SerializedName("refund_price") val refundPrice: String,
    @SerializedName("refund_reason") val refundReason: String,
    @SerializedName("refund_status") val refundStatus: String,
    @SerializedName("refund_reason_info") val refundReasonInfo: String,
    @SerializedName("reject_reason") val rejectReason: String,
    @SerializedName("is_restart_refund") val isRestartRefund: String,
    @SerializedName("refund_vouchers") val refundVouchers: List<String>
)
