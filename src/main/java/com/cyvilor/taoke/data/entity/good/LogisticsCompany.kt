/*
 * Describes one logistics company that Gson parses from JSON: its name, number, phone, numeric id
 * and a print-support flag held as a string.
 */
package com.cyvilor.taoke.data.entity.good

import com.google.gson.annotations.SerializedName

data class LogisticsCompany(
    @SerializedName("companyName")
    val companyName: String,
    @SerializedName("companyNo")
    val companyNo: String,
    @SerializedName("companyPhone")
    val companyPhone: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("supportPrint")
    val supportPrint: String
)
