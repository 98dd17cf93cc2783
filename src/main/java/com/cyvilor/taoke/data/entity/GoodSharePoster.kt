package com.cyvilor.taoke.data.entity

import com.google.gson.annotations.SerializedName

/**
 * 好物分享
 */
data class GoodSharePoster(
    @SerializedName("share_img")
    val shareImg: String
)
