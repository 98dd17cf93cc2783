/*
 * Models one brand promotion parsed by Gson, mapping each snake_case JSON key to a property and
 * nesting its products as Goods entries.
 */
package com.cyvilor.taoke.data.entity.brand

import com.google.gson.annotations.SerializedName

/**
 * Times, counts and ids stay as strings exactly as the JSON gives them.
 */
data class BrandShopList(
        @SerializedName("aid")
        val aid: String,
        @SerializedName("banner")
        val banner: String,
        @SerializedName("desc")
        val desc: String,
        @SerializedName("end_time")
        val endTime: String,
        @SerializedName("goods_list")
        val goodsList: List<Goods>,
        @SerializedName("item_count")
        val itemCount: String,
        @SerializedName("logo")
        val logo: String,
        @SerializedName("start_time")
        val startTime: String,
        @SerializedName("title")
        val title: String
)
