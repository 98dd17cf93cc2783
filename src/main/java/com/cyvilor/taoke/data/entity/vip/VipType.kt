/*
 * Holds a VIP type's title and id, read from the JSON keys title and vip_type_id.
 */
package com.cyvilor.taoke.data.entity.vip

import com.google.gson.annotations.SerializedName

data class VipType(
    @SerializedName("title")
    val title: String,
    @SerializedName("vip_type_id")
    val vipTypeId: String
)
