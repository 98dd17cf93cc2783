package com.cyvilor.taoke.data.entity.vip

import com.google.gson.annotations.SerializedName

/**
 *  说明
 */
data class InstructionsItem(
    @SerializedName("instructions")
    val instructions: String = "",
    @SerializedName("icon")
    val icon: String = "",
    @SerializedName("title")
    val title: String = ""
)
