/*
 * Holds one goods detail record that Gson reads from JSON. Each property maps to a snake_case key
 * through @SerializedName. Prices, coupon times, sales and commission arrive as strings,
 * isToplevel as an integer, and nextLevelInfo as a nested object.
 */
package com.cyvilor.taoke.data.entity.good

import com.google.gson.annotations.SerializedName

/**
 * Gson sets these properties reflectively, so a key missing from the JSON can leave a property
 * null despite its non-null Kotlin type. Generated equals compares every property, including
 * homePics list contents.
 */
data class CommonGoodDetail(
    @SerializedName("commision")
    val commision: String,
    @SerializedName("coupon_end_time")
    val couponEndTime: String,
    @SerializedName("coupon_price")
    val couponPrice: String,
    @SerializedName("coupon_start_time")
    val couponStartTime: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("goods_id")
    val goodsId: String,
    @SerializedName("home_pics")
    val homePics: List<String>,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("is_toplevel")
    val isToplevel: Int,
    @SerializedName("next_level_info")
    val nextLevelInfo: NextLevelInfo,
    @SerializedName("original_price")
    val originalPrice: String,
    @SerializedName("sale_price")
    val salePrice: String,
    @SerializedName("sales")
    val sales: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("video_url")
    val videoUrl: String,
    @SerializedName("recommend")
    val recommend: String,
    @SerializedName("promotion")
    val promotion: String
) {
}
