package com.cyvilor.taoke.data.entity.message

import com.google.gson.annotations.SerializedName

/**
 * A message of the message centre; createTime is in seconds, content may hold HTML, and
 * subContent gives the label / value rows shown under it with their colours.
 */
data class CommonMessageEntity(
    @SerializedName("uid") val uid: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("content") val content: String = "",
    @SerializedName("create_time") val createTime: String = "0",
    @SerializedName("sub_content") val subContent: List<SubContent>? = null
) {
  data class SubContent(
      @SerializedName("left") val left: String = "",
      @SerializedName("right") val right: String = "",
      @SerializedName("left_color") val leftColor: String? = null,
      @SerializedName("right_color") val rightColor: String? = null
  )
}
