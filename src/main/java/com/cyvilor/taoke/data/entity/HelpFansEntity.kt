/*
 * Holds one JSON item of image, name, type and URL, which Gson maps into required String
 * properties.
 */
package com.cyvilor.taoke.data.entity

import com.google.gson.annotations.SerializedName

data class HelpFansEntity(
        @SerializedName("img")
        val img: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("type")
        val type: String,
        @SerializedName("url")
        val url: String
)
