/*
 * Holds one ordered product as read by Gson: its attribute list, quantity and amount, with equals
 * and hashCode written by hand over those three fields.
 */
package com.cyvilor.taoke.data.entity.captian

import com.google.gson.annotations.SerializedName

data class ItemProduct(
    @SerializedName("attributes")
    val attributes: List<ItemProductAttribute>? = null,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("amount")
    val amount: Double
) {
    // amount is compared numerically, not with Double.compare
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ItemProduct
        if (attributes != other.attributes) return false
        if (quantity != other.quantity) return false
        return amount == other.amount
    }

    override fun hashCode(): Int {
        // Null attributes count as 0: with quantity 2 this gives 31*0+2 = 2, then 31*2 = 62 plus
        // amount.hashCode().
        var result = attributes?.hashCode() ?: 0
        result = 31 * result + quantity
        result = 31 * result + amount.hashCode()
        return result
    }
}
