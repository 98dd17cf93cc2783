/*
 * Holds one goods-library product record that Gson fills from JSON, mapping snake_case keys onto
 * the properties. Every property defaults to an empty string, so a key missing from the JSON
 * leaves that field empty. Prices, stock and sales stay strings and must be parsed before any
 * arithmetic. equals and hashCode cover all thirteen properties and agree with each other.
 */
package com.cyvilor.taoke.data.entity.good

import com.google.gson.annotations.SerializedName

data class GoodLibraryItem(
    @SerializedName("selling_price")
    val sellingPrice: String = "",
    @SerializedName("original_price")
    val originalPrice: String = "",//原价
    @SerializedName("unit")
    val unit: String = "",//单位
    @SerializedName("createtime")
    val createtime: String = "",

    @SerializedName("goods_code")
    val goodsCode: String = "",
    @SerializedName("small_pic")
    val smallPic: String = "",
    @SerializedName("purchase_price")
    val purchasePrice: String = "",
    @SerializedName("goods_line_status")
    var goodsLineStatus: String = "",
    @SerializedName("commission")
    val commission: String = "",
    @SerializedName("id")
    val id: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("inventory")
    val inventory: String = "",
    @SerializedName("sales")
    val sales: String = ""
) {
    // Equality requires the exact same class, not just a subtype check
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        // The class check above guarantees other is a non-null GoodLibraryItem, so this cast
        // cannot throw; it gives the lines below typed access.
        other as GoodLibraryItem

        if (sellingPrice != other.sellingPrice) return false
        if (originalPrice != other.originalPrice) return false
        if (unit != other.unit) return false
        if (createtime != other.createtime) return false
        if (goodsCode != other.goodsCode) return false
        if (smallPic != other.smallPic) return false
        if (purchasePrice != other.purchasePrice) return false
        // goodsLineStatus is the only var, and it is both compared here and hashed below, so
        // changing it alters the item's equality and hash.
        if (goodsLineStatus != other.goodsLineStatus) return false
        if (commission != other.commission) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (inventory != other.inventory) return false
        if (sales != other.sales) return false

        return true
    }

    override fun hashCode(): Int {
        // Multiplies the running result by 31 before adding each next field's hash, in the same
        // order equals compares them; Int overflow just wraps.
        var result = sellingPrice.hashCode()
        result = 31 * result + originalPrice.hashCode()
        result = 31 * result + unit.hashCode()
        result = 31 * result + createtime.hashCode()
        result = 31 * result + goodsCode.hashCode()
        result = 31 * result + smallPic.hashCode()
        result = 31 * result + purchasePrice.hashCode()
        result = 31 * result + goodsLineStatus.hashCode()
        result = 31 * result + commission.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + inventory.hashCode()
        result = 31 * result + sales.hashCode()
        return result
    }
}
