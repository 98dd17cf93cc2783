/*
 * Wraps the order_status value that Gson reads from a JSON reply.
 */
package com.cyvilor.taoke.data.entity

import com.google.gson.annotations.SerializedName

data class OrderPayStatus(
    @SerializedName(value = "order_status")  val orderStatus: String
)
