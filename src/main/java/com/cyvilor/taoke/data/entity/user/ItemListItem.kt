/*
 * Holds one item record that Gson reads from JSON, mapping snake_case keys to properties that
 * default to empty strings; equals and hashCode are written out by hand over all five fields.
 */
package com.cyvilor.taoke.data.entity.user

import com.google.gson.annotations.SerializedName

data class ItemListItem(
    @SerializedName("small_pic")
    val smallPic: String="",
    @SerializedName("coupon_price")
    val couponPrice: String="",
    @SerializedName("id")
    val id: String="",
    @SerializedName("time")
    val time: String="",
    @SerializedName("sale_price")
    val salePrice: String=""
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The null-safe call sends null into this branch too, so only another ItemListItem gets
        // past it.
        if (javaClass != other?.javaClass) return false

        other as ItemListItem

        if (smallPic != other.smallPic) return false
        if (couponPrice != other.couponPrice) return false
        if (id != other.id) return false
        if (time != other.time) return false
        if (salePrice != other.salePrice) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the five hashes in the same order equals compares them, multiplying by 31 each
        // step, so equal items always hash alike.
        var result = smallPic.hashCode()
        result = 31 * result + couponPrice.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + salePrice.hashCode()
        return result
    }
}
