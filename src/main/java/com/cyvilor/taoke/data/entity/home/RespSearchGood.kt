/*
 * Gson maps one page of goods search results. Row, page-count and current-page values stay
 * strings, defaulting to "0", "0" and "1", and the goods list defaults to null.
 */
package com.cyvilor.taoke.data.entity.home

import com.cyvilor.taoke.data.entity.good.CommonGoodsList
import com.google.gson.annotations.SerializedName

data class RespSearchGood(
    @SerializedName("list_rows")
    val listRows: String = "0",
    @SerializedName("total_pages")
    val totalPages: String = "0",
    @SerializedName("now_page")
    val nowPage: String = "1",
    @SerializedName("goods_list")
    val goodsList: List<CommonGoodsList>? = null
)
