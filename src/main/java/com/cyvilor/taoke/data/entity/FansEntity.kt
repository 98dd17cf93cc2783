/*
 * Holds one fan record that Gson reads from JSON, with each property mapped from its snake_case
 * key through @SerializedName. Every value, including times, counts and user IDs, is kept as a
 * String.
 */
package com.cyvilor.taoke.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has an empty-string default, so Kotlin also emits a no-argument constructor, and
 * JSON keys that are absent keep that empty default.
 */
data class FansEntity(
        @SerializedName("createtime")
        val createTime: String = "",
        @SerializedName("lv3_uid")
        val lv3Uid: String = "",
        @SerializedName("lv1_uid")
        val lv1Uid: String = "",
        @SerializedName("mobile")
        val mobile: String = "",
        @SerializedName("photo")
        val photo: String = "",
        @SerializedName("pid")
        val pid: String = "",
        @SerializedName("p_user")
        val pUser: String = "",
        @SerializedName("uid")
        val uid: String = "",
        @SerializedName("last_active_time")
        val lastActiveTime: String = "",
        @SerializedName("user_type")
        val userType: String = "",
        @SerializedName("lv2_uid")
        val lv2Uid: String = "",
        @SerializedName("nick_name")
        val nickName: String = "",
        @SerializedName("p_count")
        val pCount: String = ""
)
