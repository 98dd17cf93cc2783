/*
 * Gson maps a count, read from the "observableCount" key and defaulting to 0, together with a
 * nullable info object.
 */
package com.cyvilor.taoke.data.entity.home

import com.google.gson.annotations.SerializedName

data class RespShareCountInfo(

    @SerializedName("observableCount")
    val count: Int = 0,

    @SerializedName("info")
    val info: Info?
)
