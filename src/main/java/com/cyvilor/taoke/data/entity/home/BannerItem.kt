/*
 * Holds one banner entry parsed from JSON by Gson, with @SerializedName binding each property to
 * its JSON key.
 */
package com.cyvilor.taoke.data.entity.home

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class BannerItem(
    @SerializedName("img")
    val img: String = "",
    @SerializedName("id")
    val id: Long = 0L,
    @SerializedName("type")
    val type: String = "",
    @SerializedName("url")
    val url: String = "",
    @SerializedName("item_path")
    val itemPath: String = "",
    @SerializedName("item_param")
    val itemParam: String = "",
    @SerializedName("name")
    val name: String = ""
)
