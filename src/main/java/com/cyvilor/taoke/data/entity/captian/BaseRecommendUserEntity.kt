/*
 * Wraps a JSON response, mapped by Gson, into a message, a numeric code and a recommended-user
 * payload.
 */
package com.cyvilor.taoke.data.entity.captian

import com.google.gson.annotations.SerializedName

data class BaseRecommendUserEntity (
    @SerializedName("msg")
    val msg: String = "",
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("data")
    val data: RecommendUserEntity
)
