/*
 * Gson model of one VIP entry; instructions has no default, so Gson bypasses the constructor and
 * absent keys ignore the declared defaults.
 */
package com.cyvilor.taoke.data.entity.vip

import com.google.gson.annotations.SerializedName

data class VipInstructionItem(
    @SerializedName("instructions")
    val instructions: List<InstructionsItem>?,
    @SerializedName("vip_typename")
    val vipTypename: String = "",
    @SerializedName("goods")
    val goods: Goods? = null,
    @SerializedName("title")
    val title: String = "",
    @SerializedName("direct_reward")
    val directReward: String = "",
    @SerializedName("is_buy")
    val isBuy: Int = 0
)
