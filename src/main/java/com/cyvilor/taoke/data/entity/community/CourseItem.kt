package com.cyvilor.taoke.data.entity.community

import com.google.gson.annotations.SerializedName

/**
 * A course article of the community tab.
 */
data class CourseItem(
    @SerializedName("id") val id: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("img") val img: String = ""
)
