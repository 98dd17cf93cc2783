/*
 * Describes a top-level category with image, name and numeric id, where banner_list and sublist
 * may be null rather than empty.
 */
package com.cyvilor.taoke.data.entity.home

import com.google.gson.annotations.SerializedName

data class ParentCategory(
    @SerializedName("img")
    val img: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("banner_list")
    val bannerList: List<BannerItem>? = null,
    @SerializedName("sublist")
    val sublist: List<Category>? = null
)
