/*
 * Carries team statistics that Gson maps from snake_case JSON keys: new members today and
 * yesterday, seven-day order, login and registration figures, direct counts by role, and the
 * referrer. Counts default to 0, while the referrer and the daily registration list default to
 * null, so readers must null-check them.
 */
package com.cyvilor.taoke.data.entity.captian

import com.google.gson.annotations.SerializedName

/**
 * Property names drop the 7 from the within_7days keys, so every withinDays property holds a
 * seven-day figure.
 */
data class RespTeamStatistical(@SerializedName("today_new_members") val todayNewMembers: Int = 0, //今日新增团队
    @SerializedName("within_7days_not_order_members") val withinDaysNotOrderMembers: Int = 0, //最近7日未下单团队数
    @SerializedName("direct_operators") val directOperators: Int = 0, //直属运营官数
    @SerializedName("total_members") val totalMembers: Int = 0, //团队总人数
    @SerializedName("within_7days_order_members") val withinDaysOrderMembers: Int = 0, //最近7日下单团队数
    @SerializedName("within_7days_not_login_members") val withinDaysNotLoginMembers: Int = 0, //最近7日未登录团队数
    @SerializedName("not_direct_vips") val notDirectVips: Int = 0, //非直属VIP
    @SerializedName("referrer") val referrer: Referrer? = null, //推荐人信息
    @SerializedName("within_7days_login_members") val withinDaysLoginMembers: Int = 0, //最近7日登录团队数
    @SerializedName("yesterday_new_members") val yesterdayNewMembers: Int = 0, //昨日新增团队
    @SerializedName("direct_partners") val directPartners: Int = 0, //合伙人直属
    @SerializedName("within_7days_registered_members") val withinDaysRegisteredMembers: List<WithinDaysRegisteredMembersItem?>? = null, //最近7日注册团队数
    @SerializedName("direct_vips") val directVips: Int = 0)
