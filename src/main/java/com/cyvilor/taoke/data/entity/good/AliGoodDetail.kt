/*
 * Holds one product's detail record as parsed from JSON by Gson, including its attributes, SKU
 * data, images, prices and the fields whose names start with vip, gift or share. The one data
 * class does the whole mapping, and its values are only read after parsing. Prices, sales, stock
 * and counts are all typed as String, so any math on them must convert first.
 */
package com.cyvilor.taoke.data.entity.good

import com.google.gson.annotations.SerializedName

data class AliGoodDetail(
    @SerializedName("attributes")
    val attributes: List<Attribute>,
    @SerializedName("gift_u_integral")
    val giftUIntegral: String,
    @SerializedName("gift_u_coupon")
    val giftUCoupon: String,
    @SerializedName("share_u_integral")
    val shareUIntegral: String,
    @SerializedName("amount_on_sale")
    val amountOnSale: String,
    @SerializedName("free_shipping_fee")
    val freeShipping: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("home_pics")
    val images: List<String>,
    @SerializedName("img_url")
    val imgUrl: String,
    @SerializedName("main_vedio")
    val mainVedio: String,
    @SerializedName("offer_id")
    val offerId: String,
    @SerializedName("original_price")
    val originalPrice: String,
    @SerializedName("sale_price")
    val salePrice: String,
    @SerializedName("sales")
    val sales: String,
    @SerializedName("sku_info_attributes")
    val skuInfoAttributes: List<SkuInfoAttribute>,
    @SerializedName("sku_infos")
    val skuInfos: List<SkuInfo>,
    @SerializedName("title")
    val title: String,
    @SerializedName("unit")
    val unit: String,
    @SerializedName("highest")
    val highest: String = "0",
    @SerializedName("vip_goods_id")
    val vipGoodsId: String,
    @SerializedName("vip_goods_type")
    val vipGoodsType: String,
    @SerializedName("gifts")
    val gifts: String,
    @SerializedName("goods_id")
    val goodsId: String,
    @SerializedName("label")
    val label: String,
    @SerializedName("max_buycount")
    val maxBuyCount: String,
    @SerializedName("first_share_commission")
    val firstShareCommission: String,
    @SerializedName("vip_goods_typename")
    val vipGoodsTypeName: String
)
