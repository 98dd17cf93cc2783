/*
 * Gson-parsed pair of strings holding a name and a value.
 */
package com.cyvilor.taoke.data.entity.good

import com.google.gson.annotations.SerializedName

data class SkuInfoAttribute(
    @SerializedName("name") val name: String,
    @SerializedName("value") val value: String
)
