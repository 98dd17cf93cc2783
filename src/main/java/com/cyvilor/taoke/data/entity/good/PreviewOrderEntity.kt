/*
 * Gson-parsed order preview: a list of orders, a total amount held as text, and an integer total
 * quantity.
 */
package com.cyvilor.taoke.data.entity.good

import com.google.gson.annotations.SerializedName

data class PreviewOrderEntity(
    @SerializedName("order_list") val orderList: List<Order>,
    @SerializedName("total_amount") val totalAmount: String,
    @SerializedName("quantity_total") val quantityTotal: Int
)
