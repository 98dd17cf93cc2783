/*
 * Pairs a nullable list of broadcasts with a logo URL from one response.
 */
package com.cyvilor.taoke.data.entity.home

import com.google.gson.annotations.SerializedName

data class RespBeeBroadCast(
    @SerializedName("list")
    val list: List<BeeBroadCast>?,
    @SerializedName("logo_url")
    val logoUrl: String = ""
)
