/*
 * Wraps one order status string read from the JSON key order_status.
 */
package com.cyvilor.taoke.data.entity.good

import com.google.gson.annotations.SerializedName

data class OrderStatusEntity(@SerializedName("order_status") val orderStatus: String)
