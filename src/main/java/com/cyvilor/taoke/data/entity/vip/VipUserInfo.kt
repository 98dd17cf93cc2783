/*
 * Holds a user's VIP profile parsed from snake_case JSON keys: user type, integral and coupon
 * counts, contact and avatar strings, bonus items, non-VIP subordinates and a vip2 record.
 */
package com.cyvilor.taoke.data.entity.vip

import com.google.gson.annotations.SerializedName

/**
 * Defaults apply only when Kotlin code calls the constructor; bonus, notVipSubordinate and vip2
 * have none, so callers must pass them.
 */
data class VipUserInfo(
    @SerializedName("vip_usertype")
    val vipUsertype: String = "",
    @SerializedName("u_integral")
    val uIntegral: Int = 0,
    @SerializedName("bonus")
    val bonus: List<BonusItem>,
    @SerializedName("mobile")
    val mobile: String = "",
    @SerializedName("nickname")
    val nickname: String = "",
    @SerializedName("photo")
    val photo: String = "",
    @SerializedName("u_coupon")
    val uCoupon: Int = 0,
    @SerializedName("v_integral")
    val vIntegral: Int = 0,
    @SerializedName("not_vip_subordinate")
    val notVipSubordinate: List<Subordinate>,
    @SerializedName("vip2")
    val vip2: Vip2
)
