/*
 * Gson model of shop details: name and icon strings default to empty, while the evaluates list is
 * nullable.
 */
package com.cyvilor.taoke.data.entity.home

import com.google.gson.annotations.SerializedName

data class RespShopInfo(
        @SerializedName("shopName")
    val shopName: String = "",

        @SerializedName("shopIcon")
    val shopIcon: String = "",

        @SerializedName("evaluates")
        val evaluates: List<EvaluatesItem>?
)
