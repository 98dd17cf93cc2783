package com.cyvilor.taoke.data.entity

import com.google.gson.annotations.SerializedName

/**
 * 公共配置
 * @param downUrl 下载地址
 */
data class CommonConfig(
    @SerializedName("upin_app_download_url")
    val downUrl: String,

    @SerializedName("upin_app_package_name")
    val packageName: String,

    /**
     * 奖池地址
     */
    @SerializedName("bonus_url")
    val bonusUrl: String,

    /**
     * 收益统计
     */
    @SerializedName("earnings_statistical_url")
    val earningsStatisticalUrl: String,

    /**
     * 佣金类型说明
     */
    @SerializedName("commission_answer")
    val commissionAnswer: String,
    /**
     * 奖池开关
     */
    @SerializedName("bonus_pool_display")
    val bonusPoolDisplay: String
)
