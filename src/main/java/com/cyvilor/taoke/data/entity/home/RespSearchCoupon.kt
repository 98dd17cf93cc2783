/*
 * Gson maps the coupon price and commission of a search result, both as strings.
 */
package com.cyvilor.taoke.data.entity.home

import com.google.gson.annotations.SerializedName

data class RespSearchCoupon(
    @SerializedName("coupon_price")
    val couponPrice: String = "",

    @SerializedName("commission")
    val commission: String = ""
)
