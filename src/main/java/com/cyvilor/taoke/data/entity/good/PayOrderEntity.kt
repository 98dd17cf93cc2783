/*
 * Carries a payment response; unlike the other keys, payUrl is read from a camelCase JSON key.
 */
package com.cyvilor.taoke.data.entity.good

import com.google.gson.annotations.SerializedName

data class PayOrderEntity(
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("pay_way")
    val payWay: Int,
    @SerializedName("price")
    val price: String,
    @SerializedName("payUrl")
    val payUrl: String
)
