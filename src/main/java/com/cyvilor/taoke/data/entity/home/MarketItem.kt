/*
 * Holds one market entry that Gson fills from JSON keys such as img, linkurl and item_path,
 * keeping every field as a string that defaults to empty, and compares or hashes entries by all
 * eight fields.
 */
package com.cyvilor.taoke.data.entity.home

import com.google.gson.annotations.SerializedName

data class MarketItem(
    @SerializedName("img")
    val img: String = "",
    @SerializedName("item_param")
    val itemParam: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("id")
    val id: String = "",
    @SerializedName("linkurl")
    val linkurl: String = "",
    @SerializedName("type")
    val type: String = "",
    @SerializedName("islogin")
    val islogin: String = "",
    @SerializedName("item_path")
    val itemPath: String = ""
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means a null or a subclass instance is never equal, so the
        // cast below cannot fail.
        if (javaClass != other?.javaClass) return false

        other as MarketItem

        if (img != other.img) return false
        if (itemParam != other.itemParam) return false
        if (name != other.name) return false
        if (id != other.id) return false
        if (linkurl != other.linkurl) return false
        if (type != other.type) return false
        if (islogin != other.islogin) return false
        if (itemPath != other.itemPath) return false

        return true
    }

    /**
     * Folds the fields in the same order as equals with multiplier 31, so equal items hash alike;
     * with every field empty each hash is 0 and the result is 0.
     */
    override fun hashCode(): Int {
        var result = img.hashCode()
        result = 31 * result + itemParam.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + linkurl.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + islogin.hashCode()
        result = 31 * result + itemPath.hashCode()
        return result
    }
}
