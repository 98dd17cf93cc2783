package com.cyvilor.taoke.data.entity.community

import com.cyvilor.taoke.data.entity.home.Image
import com.google.gson.annotations.SerializedName

/**
 * One marketing material of the community tab: text, pictures and the comment to copy.
 */
data class MaterialItem(
    @SerializedName("project_id") val projectId: String = "",
    @SerializedName("project_name") val projectName: String = "",
    @SerializedName("project_img") val projectImg: String = "",
    @SerializedName("content") val content: String = "",
    @SerializedName("comment") val comment: String = "",
    @SerializedName("duration") val duration: String = "",
    @SerializedName("share_count") var shareCount: String = "0",
    @SerializedName("pics") val pics: List<Image> = emptyList()
)
