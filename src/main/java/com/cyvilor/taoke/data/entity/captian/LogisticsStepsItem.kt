/*
 * One logistics step that Gson reads as time and remark strings, both empty by default.
 */
package com.cyvilor.taoke.data.entity.captian

import com.google.gson.annotations.SerializedName

data class LogisticsStepsItem(

    @field:SerializedName("acceptTime")
    val acceptTime: String = "",

    @field:SerializedName("remark")
    val remark: String = ""
)
