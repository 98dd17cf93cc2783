/*
 * Holds one team member as read by Gson from mostly snake_case keys: profile details, level, last
 * login time and the numeric uid and child_members values, with empty or zero defaults for every
 * field.
 */
package com.cyvilor.taoke.data.entity.captian

import com.google.gson.annotations.SerializedName

data class ItemTeamMember(
    @SerializedName("createtime")
    val createtime: String = "",
    @SerializedName("level_name")
    val levelName: String = "",
    @SerializedName("level_id")
    val levelId: Int = 0,
    @SerializedName("mobile")
    val mobile: String = "",
    @SerializedName("nickname")
    val nickname: String = "",
    @SerializedName("photo")
    val photo: String = "",
    @SerializedName("wx_number")
    val wxNumber: String = "",
    @SerializedName("last_login_time")
    val lastLoginTime: String = "",
    @SerializedName("uid")
    val uid: Int = 0,
    @SerializedName("child_members")
    val childMembers: Int = 0
)
