/*
 * Gson fills each field from the JSON key of the same name: a numeric attribute id, its name, its
 * value text and a SKU image URL string.
 */
package com.cyvilor.taoke.data.entity.good

import com.google.gson.annotations.SerializedName

data class AttributeX(
    @SerializedName("attributeID")
    val attributeID: Int,
    @SerializedName("attributeName")
    val attributeName: String,
    @SerializedName("attributeValue")
    val attributeValue: String,
    @SerializedName("skuImageUrl")
    val skuImageUrl: String
)
