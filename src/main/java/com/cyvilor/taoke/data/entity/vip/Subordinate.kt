package com.cyvilor.taoke.data.entity.vip

import com.google.gson.annotations.SerializedName

/**
 *  下级会员
 */
data class Subordinate(
    @SerializedName("uid")
    val uid: String = "",
    @SerializedName("nickname")
    val nickname: String = "",
    @SerializedName("photo")
    val photo: String = ""
)
