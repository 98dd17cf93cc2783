/*
 * Carries the coupon link a response returns under coupon_url.
 */
package com.cyvilor.taoke.data.entity.home

import com.google.gson.annotations.SerializedName

data class RespGetCoupon(
    @SerializedName("coupon_url")
    val couponUrl: String = ""
)
