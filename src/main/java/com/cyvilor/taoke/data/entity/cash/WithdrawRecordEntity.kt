/*
 * Gson-mapped row for one withdrawal record, holding bank card, times, price, remark and status.
 */
package com.cyvilor.taoke.data.entity.cash

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, zero for status and empty strings otherwise, so the class can be
 * built with no arguments; status is an Int kept beside a separate status_str string.
 */
data class WithdrawRecordEntity(
    @SerializedName("finishtime")
    val finishtime: String = "",
    @SerializedName("bank_card_id")
    val bankCardId: String = "",
    @SerializedName("createtime")
    val createtime: String = "",
    @SerializedName("khh_name")
    val khhName: String = "",
    @SerializedName("price")
    val price: String = "",
    @SerializedName("status_str")
    val statusStr: String = "",
    @SerializedName("remark")
    val remark: String = "",
    @SerializedName("id")
    val id: String = "",
    @SerializedName("starttime")
    val starttime: String = "",
    @SerializedName("createtime_str")
    val createtimeStr: String = "",
    @SerializedName("status")
    val status: Int = 0
)
