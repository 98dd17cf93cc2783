/*
 * Gson model mapping snake_case JSON keys to properties; the refund flag parses as an Int, the
 * rest as strings.
 */
package com.cyvilor.taoke.data.entity.order

import com.google.gson.annotations.SerializedName

data class UIntegralEntity(
    @SerializedName("user_u_coupon")
    val userUCoupon: String,
    @SerializedName("user_u_is_refund")
    val userUIsRefund: Int,
    @SerializedName("user_u_remark")
    val userURemark: String,
    @SerializedName("user_u_score")
    val userUScore: String
)
