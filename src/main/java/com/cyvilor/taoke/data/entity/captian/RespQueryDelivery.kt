/*
 * Gson-mapped logistics trace; the list and each entry may be null.
 */
package com.cyvilor.taoke.data.entity.captian

import com.google.gson.annotations.SerializedName

data class RespQueryDelivery(@SerializedName("logisticsTrace") val logisticsTrace: List<LogisticsTraceItem?>? = null) //物流状态
