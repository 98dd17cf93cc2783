/*
 * Holds a coupon price as text and a show flag, read from JSON.
 */
package com.cyvilor.taoke.data.entity.user

import com.google.gson.annotations.SerializedName

data class TaoBaoRewardAmountEntity(
    @SerializedName("coupon_price")
    val couponPrice: String = "",
    @SerializedName("show")
    val isShow: Boolean = false
)
