/*
 * Describes one goods entry, with Gson mapping its snake_case JSON keys onto camelCase properties
 * and falling back to string defaults when a key is absent. The hand-written equals and hashCode
 * both cover all thirteen properties in the same order. Two entries are therefore equal only when
 * every field matches, and equal entries always produce equal hashes.
 */
package com.cyvilor.taoke.data.entity.home

import com.google.gson.annotations.SerializedName

/**
 * Prices, commission and sales are stored as strings such as "0.0" or "0", so callers must parse
 * them before doing arithmetic. interface_ has a trailing underscore because interface is a Kotlin
 * keyword.
 */
data class GoodListItem(
    //原价
    @SerializedName("original_price")
    val originalPrice: String = "0.0",
    @SerializedName("small_pic")
    val smallPic: String = "",
    @SerializedName("coupon_price")
    val couponPrice: String = "",
    @SerializedName("commission")
    val commission: String = "0.0",
    @SerializedName("id")
    val id: String = "",
    @SerializedName("goods_id")
    val goodsId: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("type")
    val type: String = "0",
    @SerializedName("interface")
    val interface_: String = "",
    @SerializedName("sale_price")
    val salePrice: String = "0.0",
    @SerializedName("shop_title")
    val shopTitle: String = "",
    @SerializedName("sales")
    val sales: String = "0",
    @SerializedName("video_url")
    val videoUrl: String = ""
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so a subclass instance never compares equal. A
        // null other has no class and returns false.
        if (javaClass != other?.javaClass) return false

        // This cast cannot throw because the class check above already passed.
        other as GoodListItem

        if (originalPrice != other.originalPrice) return false
        if (smallPic != other.smallPic) return false
        if (couponPrice != other.couponPrice) return false
        if (commission != other.commission) return false
        if (id != other.id) return false
        if (goodsId != other.goodsId) return false
        if (title != other.title) return false
        if (type != other.type) return false
        if (interface_ != other.interface_) return false
        if (salePrice != other.salePrice) return false
        if (shopTitle != other.shopTitle) return false
        if (sales != other.sales) return false
        if (videoUrl != other.videoUrl) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds in each field with multiplier 31. For example, fields hashing to a and b give 31*a
        // + b. Int overflow wraps silently.
        var result = originalPrice.hashCode()
        result = 31 * result + smallPic.hashCode()
        result = 31 * result + couponPrice.hashCode()
        result = 31 * result + commission.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + goodsId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + interface_.hashCode()
        result = 31 * result + salePrice.hashCode()
        result = 31 * result + shopTitle.hashCode()
        result = 31 * result + sales.hashCode()
        result = 31 * result + videoUrl.hashCode()
        return result
    }
}
