/*
 * Holds one refund reason parsed by Gson; postFee reads the post_fee key, and the mutable
 * isSelector flag, false by default, can change after parsing.
 */
package com.cyvilor.taoke.data.entity

import com.google.gson.annotations.SerializedName

data class ReturnReason(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("needVoucher")
    val needVoucher: Boolean,
    @SerializedName("noRefundCarriage")
    val noRefundCarriage: Boolean,
    @SerializedName("post_fee")
    val postFee: String,
    @SerializedName("tip")
    val tip: String,
    var isSelector:Boolean = false
)
