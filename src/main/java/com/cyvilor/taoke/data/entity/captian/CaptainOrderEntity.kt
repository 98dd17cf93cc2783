/*
 * Wraps a list response, with msg and code beside data, a list of CaptainOrderListEntity items.
 */
package com.cyvilor.taoke.data.entity.captian

import com.google.gson.annotations.SerializedName

data class CaptainOrderEntity (
		@SerializedName("msg")val msg: String = "",
		@SerializedName("code")val code: Int = 0,
		@SerializedName("data")val data: List<CaptainOrderListEntity> = ArrayList()
)
