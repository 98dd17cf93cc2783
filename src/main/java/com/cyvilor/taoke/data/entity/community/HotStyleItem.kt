package com.cyvilor.taoke.data.entity.community

import com.google.gson.annotations.SerializedName

/**
 * One hot-style post of the community tab: its text, picture, share count and the goods it shows.
 */
data class HotStyleItem(
    @SerializedName("project_id") val projectId: String = "",
    @SerializedName("project_name") val projectName: String = "",
    @SerializedName("project_img") val projectImg: String = "",
    @SerializedName("content") val content: String = "",
    @SerializedName("comment") val comment: String = "",
    @SerializedName("duration") val duration: String = "",
    @SerializedName("share_count") var shareCount: String = "0",
    @SerializedName("good_list") val goodList: List<CommunityGoodItem> = emptyList()
)
