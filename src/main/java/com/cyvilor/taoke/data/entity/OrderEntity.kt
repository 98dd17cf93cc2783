/*
 * Carries one order record that Gson fills from JSON, each property bound to its key by
 * @SerializedName.
 */
package com.cyvilor.taoke.data.entity

import com.google.gson.annotations.SerializedName

/**
 * All parameters default to an empty string, so Kotlin adds a no-argument constructor that Gson
 * can use: absent keys stay empty instead of null, and prices remain unparsed text.
 */
data class OrderEntity(
  @SerializedName(value = "pub_share_pre_fee") val pubSharePreFee: String = "",
  @SerializedName(value = "create_time") val createTime: String = "",
  @SerializedName(value = "price") val price: String = "",
  @SerializedName(value = "commision_price") val commisionPrice: String = "",
  @SerializedName(value = "tk_status_str") val tkStatusStr: String = "",
  @SerializedName(value = "tk_status") val tkStatus: String = "",
  @SerializedName(value = "alipay_total_price") val alipayTotalPrice: String = "",
  @SerializedName(value = "num_iid") val numIid: String = "",
  @SerializedName(value = "item_title") val itemTitle: String = "",
  @SerializedName(value = "order_id") val orderId: String = "",
  @SerializedName(value = "good_pic_url") val shopIamgeUrl: String = "",
  @SerializedName(value = "item_num") val itemNum: String = ""
)
