/*
 * Gson model for a page of goods with the paging counters reported alongside it in the JSON.
 */
package com.cyvilor.taoke.data.entity.self

import com.cyvilor.taoke.data.entity.good.CommonGoodsList
import com.google.gson.annotations.SerializedName

data class SelfGoodListEntity(
    @SerializedName("goods_list")
    val goodsList: List<CommonGoodsList>,
    @SerializedName("list_rows")
    val listRows: Int,
    @SerializedName("now_page")
    val nowPage: Int,
    @SerializedName("total_pages")
    val totalPages: Int
)
