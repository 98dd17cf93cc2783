/*
 * Gson model grouping a list of CommonGoodsList items under a title and a VIP type id string.
 */
package com.cyvilor.taoke.data.entity.vip

import com.cyvilor.taoke.data.entity.good.CommonGoodsList
import com.google.gson.annotations.SerializedName

data class VipRightGoodEntity(
    @SerializedName("goods")
    val goods: List<CommonGoodsList>,
    @SerializedName("title")
    val title: String,
    @SerializedName("vip_type_id")
    val vipTypeId: String
)
