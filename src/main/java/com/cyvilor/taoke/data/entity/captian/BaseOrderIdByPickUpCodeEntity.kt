package com.cyvilor.taoke.data.entity.captian

import com.google.gson.annotations.SerializedName

/**
 * The captain program's reply {"code", "msg", "data"}; its mapper keeps only data.
 */
data class BaseOrderIdByPickUpCodeEntity(
    @SerializedName("code") val code: Int = 0,
    @SerializedName("msg") val msg: String = "",
    @SerializedName("data") val data: OrderIdByPickUpCodeEntity
)
