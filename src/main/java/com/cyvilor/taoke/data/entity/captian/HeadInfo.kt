/*
 * Holds a profile and reward summary that Gson maps from snake_case JSON keys, with every value
 * kept as a String; totalCount alone defaults to "0" rather than empty.
 */
package com.cyvilor.taoke.data.entity.captian

import com.google.gson.annotations.SerializedName

data class HeadInfo(
    @SerializedName("wx_name")
    val wxName: String = "",
    @SerializedName("uid")
    val uid: String = "",
    @SerializedName("total_reward")
    val totalReward: String = "",
    @SerializedName("address")
    val address: String = "",
    @SerializedName("photo")
    val photo: String = "",
    @SerializedName("real_name")
    val realName: String = "",
    @SerializedName("id")
    val id: String = "",
    @SerializedName("total_count")
    val totalCount: String = "0",
    @SerializedName("status")
    val status: String = ""
)
