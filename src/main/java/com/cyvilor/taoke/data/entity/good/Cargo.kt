/*
 * Gson fills this cargo line, whose amount, quantity and single_amount all arrive as strings; the
 * keys attach_name and single_amount map to camelCase properties.
 */
package com.cyvilor.taoke.data.entity.good

import androidx.databinding.ObservableInt
import com.google.gson.annotations.SerializedName

data class Cargo(
    @SerializedName("amount")
    val amount: String,
    @SerializedName("attributes")
    val attributes: List<AttributeX>,
    @SerializedName("offerId")
    val offerId: String,
    @SerializedName("quantity")
    val quantity: String,
    @SerializedName("specId")
    val specId: String,
    @SerializedName("unit")
    val unit: String,
    @SerializedName("attach_name")
    val attachName: String,
    @SerializedName("single_amount")
    val singleAmount: String
) {
    /**
     * This is declared in the body, so equals, hashCode, copy and toString ignore it, and reading
     * it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var returnCount: ObservableInt
}
