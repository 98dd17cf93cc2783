/*
 * Gson model of a scan reply: a message plus a show flag defaulting to false.
 */
package com.cyvilor.taoke.data.entity.home

import com.google.gson.annotations.SerializedName

data class ScanEntity(
        @SerializedName("msg")
    val msg: String = "",

        @SerializedName("show")
    val show: Boolean = false
)
