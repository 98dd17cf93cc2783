/*
 * Gson-mapped record of one invitee, with order status, nickname, photo and settlement, each
 * defaulting to zero or empty.
 */
package com.cyvilor.taoke.data.entity.cash

import com.google.gson.annotations.SerializedName

data class InviteInfoEntity(
    @SerializedName("order_status")
    val orderStatus: Int = 0,
    @SerializedName("nick_name")
    val nickName: String = "",
    @SerializedName("photo")
    val photo: String = "",
    @SerializedName("settlement")
    val settlement: Int = 0
)
