/*
 * Holds one invitation record that Gson maps from snake_case JSON keys, each field an empty string
 * by default.
 */
package com.cyvilor.taoke.data.entity.captian

import com.google.gson.annotations.SerializedName

data class InviteListItem(
    @SerializedName("create_time")
    val createTime: String = "",
    @SerializedName("invitered")
    val invitered: String = "",
    @SerializedName("photo")
    val photo: String = "",
    @SerializedName("username")
    val username: String = ""
)
