/*
 * Gson model of one attached item: an amount kept as text, an integer quantity and a title.
 */
package com.cyvilor.taoke.data.entity.vip

import com.google.gson.annotations.SerializedName

data class VipAttach(
    @SerializedName("amount")
    val amount: String,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("title")
    val title: String
)
