package com.cyvilor.taoke.data.entity.captian

import com.google.gson.annotations.SerializedName

/**
 * @param levelName 推荐人等级名称
 * @param levelId 推荐人等级id
 * @param mobile 推荐人手机号
 * @param photo 推荐人头像
 * @param nickname 推荐人昵称
 */
data class Referrer(@SerializedName("level_name") val levelName: String = "",
    @SerializedName("level_id") val levelId: Int = 0,
    @SerializedName("mobile") val mobile: String = "",
    @SerializedName("photo") val photo: String = "",
    @SerializedName("nickname") val nickname: String = "")
