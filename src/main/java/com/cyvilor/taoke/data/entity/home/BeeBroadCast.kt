/*
 * Holds one broadcast entry parsed from JSON by Gson, with @SerializedName binding each property
 * to its key.
 */
package com.cyvilor.taoke.data.entity.home

import com.google.gson.annotations.SerializedName

/**
 * tag reads the tag1 key, and tags is nullable, so check it before use.
 */
data class BeeBroadCast(
    @SerializedName("tag1")
    val tag: String = "",
    @SerializedName("gid")
    val gid: String = "",
    @SerializedName("small_pic")
    val smallPic: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("sale_price")
    val salePrice: String = "",
    @SerializedName("content")
    val content: String = "",
    @SerializedName("tag2")
    val tag2: String = "",
    @SerializedName("tags")
    val tags: List<String>?
)
