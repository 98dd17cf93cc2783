/*
 * Models a push message that Gson builds from JSON: the nested data key becomes a PushDataEntity,
 * and the other keys map to plain strings and integers.
 */
package com.cyvilor.taoke.data.entity

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so Kotlin adds no no-argument constructor; createtime, noticetype
 * and type expect JSON numbers.
 */
data class PushEntity (@SerializedName(value = "content") val content: String,
                       @SerializedName(value = "createtime") val createtime: Int,
                       @SerializedName(value = "data") val pushDataEntity: PushDataEntity,
                       @SerializedName(value = "device_token") val deviceToken: String,
                       @SerializedName(value = "noticetype") val noticetype: Int,
                       @SerializedName(value = "order_id") val orderId: String,
                       @SerializedName(value = "profiles") val profiles: String,
                       @SerializedName(value = "title") val title: String,
                       @SerializedName(value = "type") val type: Int,
                       @SerializedName(value = "url") val url: String,
                       @SerializedName(value = "vertype") val vertype: String)
