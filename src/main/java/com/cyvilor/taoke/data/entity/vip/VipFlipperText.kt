/*
 * Gson model of an avatar and message; the unannotated isShow maps by its field name and stays
 * mutable.
 */
package com.cyvilor.taoke.data.entity.vip

import com.google.gson.annotations.SerializedName

data class VipFlipperText(
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("message")
    val message: String,
    var isShow: Boolean = false
)
