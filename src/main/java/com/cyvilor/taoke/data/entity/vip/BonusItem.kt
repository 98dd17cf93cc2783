package com.cyvilor.taoke.data.entity.vip

import com.google.gson.annotations.SerializedName

/**
 *  分佣方式
 */
data class BonusItem(
    @SerializedName("bonus_type")
    val bonusType: Int = 0,
    @SerializedName("share")
    val share: Int = 0,
    @SerializedName("bonus_typename")
    val bonusTypeName: String = ""
)
