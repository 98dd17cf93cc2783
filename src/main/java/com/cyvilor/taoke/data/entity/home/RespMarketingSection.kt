/*
 * Gson maps a marketing section's header categories, center items and center banner. Each list
 * defaults to null when the object is built in Kotlin.
 */
package com.cyvilor.taoke.data.entity.home

import com.google.gson.annotations.SerializedName

data class RespMarketingSection(
    @SerializedName("header_list")
    val headerList: List<Category>? = null,
    @SerializedName("center_list")
    val centerList: List<MarketItem>? = null,
    @SerializedName("center_banner")
    val centerBanner: List<BannerItem>? = null
)
