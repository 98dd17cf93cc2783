/*
 * Gson model of a share reply: guide text, a Commentinfo object, a nullable picture list and
 * content, each read from its annotated JSON key.
 */
package com.cyvilor.taoke.data.entity.home

import com.google.gson.annotations.SerializedName

data class RespShareGood(
        @SerializedName("guidetext")
        val guidetext: String = "",

        @SerializedName("commentinfo")
        val commentinfo: Commentinfo,

        @SerializedName("pics")
        val pics: List<String>?,

        @SerializedName("content")
        val content: String = ""
)
