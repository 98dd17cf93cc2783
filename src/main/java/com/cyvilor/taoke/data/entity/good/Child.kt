/*
 * Holds one purchasable variant of a good as Gson reads it from JSON, with each snake_case key
 * mapped to a string field, plus a data-binding counter that views can observe.
 */
package com.cyvilor.taoke.data.entity.good

import androidx.databinding.ObservableInt

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a missing JSON key leaves an empty string, and prices and
 * amounts stay text that must be parsed before any arithmetic; observableCount has no serialized
 * name and starts at zero.
 */
data class Child(
    /* 上架数量 */
    @SerializedName("amount_on_sale")
    val amountOnSale: String = "",
    /* 属性名 */
    @SerializedName("attribute_name")
    val attributeName: String = "",
    /* 属性值 */
    @SerializedName("attribute_value")
    val attributeValue: String = "",
    /* 货号 */
    @SerializedName("cargo_number")
    val cargoNumber: String = "",
    /* 原价 */
    @SerializedName("original_price")
    val originalPrice: String = "",
    /* 售价 */
    @SerializedName("sale_price")
    val salePrice: String = "",
    @SerializedName("spec_id")
    val specId: String = "",
    @SerializedName("sku_id")
    val skuId: String = "",
    /* 单位 */
    @SerializedName("unit")
    val unit: String = "",
    @SerializedName("offer_id")
    val offerId: String = "",
    /* 购买赠送积分 */
    @SerializedName("gift_u_integral")
    val giftUIntegral: String = "",
    /* 购买赠送优惠券 */
    @SerializedName("gift_u_coupon")
    val giftUCoupon: String = "",
    @SerializedName("share_u_integral")
    val shareUIntegral: String = "",

    /* 数量 */
    var observableCount: ObservableInt = ObservableInt(0)
)
