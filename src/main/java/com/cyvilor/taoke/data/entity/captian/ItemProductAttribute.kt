/*
 * Holds one named attribute of a product, such as its value and SKU image URL, mapped from
 * camelCase JSON keys by Gson.
 */
package com.cyvilor.taoke.data.entity.captian

import com.google.gson.annotations.SerializedName

data class ItemProductAttribute(
    @SerializedName("attributeID")
    val attributeID: Int = 0,
    @SerializedName("skuImageUrl")
    val skuImageUrl: String = "",
    @SerializedName("attributeValue")
    val attributeValue: String = "",
    @SerializedName("attributeName")
    val attributeName: String = ""
)
