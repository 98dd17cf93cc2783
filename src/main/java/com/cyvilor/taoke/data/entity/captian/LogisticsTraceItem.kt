package com.cyvilor.taoke.data.entity.captian

import com.google.gson.annotations.SerializedName

/**
 * 物流跟踪数据
 */
data class LogisticsTraceItem(

    @field:SerializedName("logisticsId")
    val logisticsId: String = "",

    @field:SerializedName("logisticsBillNo")
    val logisticsBillNo: String = "",

    /**
     * 物流公司
     */
    @field:SerializedName("logisticsCompany")
    val logisticsCompany: String = "",

    @field:SerializedName("orderId")
    val orderId: Long = 0,

    @field:SerializedName("logisticsSteps")
    val logisticsSteps: List<LogisticsStepsItem>?
)
