/*
 * Holds one agent record read from JSON with Gson, where each @SerializedName ties a Kotlin
 * property to its snake_case key. Every value is kept as a String, including counts, rates and
 * money amounts, so callers parse them before doing any arithmetic.
 */
package com.cyvilor.taoke.data.entity.login

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, which Gson can
 * use, leaving keys absent from the JSON at these defaults. Money-like fields such as amount and
 * canReward start at "0.00" and todayOrder at "0", so they display as zero. The other fields start
 * empty.
 */
data class AgentEntity(
    @SerializedName("city")
    val city: String = "",
    @SerializedName("all_order_reward")
    val allOrderReward: String = "",
    @SerializedName("recommen_num")
    val recommenNum: String = "",
    @SerializedName("type")
    val type: String = "",
    @SerializedName("jf_aid")
    val jfAid: String = "",
    @SerializedName("order_reward")
    val orderReward: String = "",
    @SerializedName("freeze")
    val freeze: String = "",
    @SerializedName("province")
    val province: String = "",
    @SerializedName("pmobile")
    val pmobile: String = "",
    @SerializedName("today_order")
    val todayOrder: String = "0",
    @SerializedName("today_reward")
    val todayReward: String = "",
    @SerializedName("last_month_fc")
    val lastMonthFc: String = "0.00",
    @SerializedName("reward")
    val reward: String = "",
    @SerializedName("forecast_fc")
    val forecastFc: String = "0.00",
    @SerializedName("jf_uid")
    val jfUid: String = "",
    @SerializedName("createtime")
    val createtime: String = "",
    @SerializedName("amount")
    val amount: String = "0.00",
    @SerializedName("reward_today_date")
    val rewardTodayDate: String = "",
    @SerializedName("address")
    val address: String = "",
    @SerializedName("reward_total")
    val rewardTotal: String = "",
    @SerializedName("area_code")
    val areaCode: String = "",
    @SerializedName("mobile")
    val mobile: String = "",
    @SerializedName("can_reward")
    val canReward: String = "0.00",
    @SerializedName("all_amount")
    val allAmount: String = "0.00",
    @SerializedName("realname")
    val realname: String = "",
    @SerializedName("today_forecast_fc")
    val todayForecastFc: String = "0.00",
    @SerializedName("mentor_id")
    val mentorId: String = "",
    @SerializedName("paid")
    val paid: String = "",
    @SerializedName("fc_rate")
    val fcRate: String = "",
    @SerializedName("aid")
    val aid: String = "",
    @SerializedName("all_reward")
    val allReward: String = "",
    @SerializedName("status")
    val status: String = ""
)
