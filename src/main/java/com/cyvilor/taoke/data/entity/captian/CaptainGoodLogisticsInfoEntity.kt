/*
 * Models one order's logistics reply: order and tracking codes, carrier code and name, state
 * values, a count, a picture and trace entries, each field mapped by Gson from a snake_case JSON
 * key.
 */
package com.cyvilor.taoke.data.entity.captian

import com.google.gson.annotations.SerializedName

data class CaptainGoodLogisticsInfoEntity (
    @SerializedName("order_code")
    val orderCode: String = "",
    @SerializedName("logistic_code")
    val logisticCode: String = "",
    @SerializedName("state_name")
    val stateName: String = "",
    @SerializedName("num")
    val num: String = "",
    @SerializedName("traces")
    val traces: MutableList<GoodLogisticsInfoEntity> = mutableListOf(),
    @SerializedName("pic")
    val pic: String = "",
    @SerializedName("shipper_code")
    val shipperCode: String = "",
    @SerializedName("state")
    val state: String = "",
    @SerializedName("shipper_name")
    val shipperName: String = ""
)
