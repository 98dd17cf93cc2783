/*
 * Groups a named category's subcategory list and banners as parsed from JSON by Gson.
 */
package com.cyvilor.taoke.data.entity.home

import com.google.gson.annotations.SerializedName

/**
 * Both lists are nullable, so callers must handle null.
 */
data class CategoryDetail(
    @SerializedName("category_list")
    val categoryList: List<Category>?,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("banner")
    val banner: List<BannerItem>?,
    @SerializedName("id")
    val id: Int = 0
)
