/*
 * One entry of the seven-day registration list: a member count with its time string.
 */
package com.cyvilor.taoke.data.entity.captian

import com.google.gson.annotations.SerializedName

data class WithinDaysRegisteredMembersItem(
    /**
     * 最近7日注册团队数
     */
    @SerializedName("members") val members: Int = 0, @SerializedName("time") val time: String = ""
     )
