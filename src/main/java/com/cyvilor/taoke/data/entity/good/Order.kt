/*
 * Holds one order as read from JSON by Gson, which maps each key named in @SerializedName onto a
 * property. The receiver's address is split into province, city, area and town fields, plus a
 * detailed line, with the goods in cargoList and an optional VIP attachment.
 */
package com.cyvilor.taoke.data.entity.good

import com.cyvilor.taoke.data.entity.vip.VipAttach
import com.google.gson.annotations.SerializedName

/**
 * Freight, quantity and attachTotal arrive as strings, so any arithmetic on them needs parsing
 * first. Only vipAttach is declared nullable, so callers must null-check it before use.
 */
data class Order(
    @SerializedName("address")
    val address: String,
    /* 详细地址信息 */
    @SerializedName("address_info")
    val addressInfo: String,
    /* 县、区 */
    @SerializedName("area_text")
    val areaText: String,
    @SerializedName("cargo_list")
    val cargoList: List<Cargo>,
    /* 地市 */
    @SerializedName("city_text")
    val cityText: String,
    /* 收货人姓名 */
    @SerializedName("full_name")
    val fullName: String,
    @SerializedName("img_url")
    val imgUrl: String,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("phone")
    val phone: String,
    /* 邮编 */
    @SerializedName("post_code")
    val postCode: String,
    /* 省、直辖市 */
    @SerializedName("province_text")
    val provinceText: String,
    /* 运费 */
    @SerializedName("sumCarriage")
    val sumCarriage: String,
    @SerializedName("title")
    val title: String,
    /* 乡镇 */
    @SerializedName("town_text")
    val townText: String,
    @SerializedName("trade_type")
    val tradeType: String,
    /* 数量 */
    @SerializedName("unit_amount")
    val unit_amount: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("vip_attach")
    val vipAttach: VipAttach?,
    @SerializedName("vip_attach_title")
    val vipAttachTitle: String,
    @SerializedName("replace_uid")
    val replaceUid: String,
    @SerializedName("attach_total")
    val attachTotal: String
)
