/*
 * Holds a Gson-parsed response: status code, message and a list of VipFlipperText entries.
 */
package com.cyvilor.taoke.data.entity.vip

import com.google.gson.annotations.SerializedName

data class BaseVipFlipperText(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val `data`: List<VipFlipperText>,
    @SerializedName("msg")
    val msg: String
)
