/*
 * Gson-parsed SKU attribute: a name and value, an image URL, and a list of nested Child entries.
 */
package com.cyvilor.taoke.data.entity.good

import com.google.gson.annotations.SerializedName

data class SkuInfo(
    @SerializedName("attribute_name") val attributeName: String,
    @SerializedName("attribute_value") val attributeValue: String,
    @SerializedName("child") val child: List<Child>,
    @SerializedName("sku_image_url") val skuImageUrl: String
)
