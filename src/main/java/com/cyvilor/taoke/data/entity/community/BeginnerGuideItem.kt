package com.cyvilor.taoke.data.entity.community

import com.google.gson.annotations.SerializedName

/**
 * A page of the beginner guide: its title and cover; the page itself opens by id.
 */
data class BeginnerGuideItem(
    @SerializedName("id") val id: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("img") val img: String = ""
)
