/*
 * Gson-mapped response that pairs a list of InviteInfoEntity records with reward totals.
 */
package com.cyvilor.taoke.data.entity.cash

import com.google.gson.annotations.SerializedName

/**
 * orderReward is an Int, while the overall reward and withdrawable amounts are kept as strings;
 * the list defaults to empty.
 */
data class ShopInviteEntity(
    @SerializedName("data")
    val data: List<InviteInfoEntity> = ArrayList(),
    @SerializedName("orderReward")
    val orderReward: Int = 0,
    @SerializedName("all_order_reward")
    val allOrderReward: String = "",
    @SerializedName("can_withdraw")
    val canWithdraw: String = ""
)
