/*
 * Maps the JSON share_img field to shareImg, defaulting to empty.
 */
package com.cyvilor.taoke.data.entity.home

import com.google.gson.annotations.SerializedName

data class RespShareQR(
        @SerializedName("share_img")
        val shareImg: String = ""
)
