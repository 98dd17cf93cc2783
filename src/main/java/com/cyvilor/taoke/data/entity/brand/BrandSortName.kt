/*
 * Gson model pairing a brand category id with its display name.
 */
package com.cyvilor.taoke.data.entity.brand

import com.google.gson.annotations.SerializedName

data class BrandSortName(
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String
)
