/*
 * Carries Gson-mapped user and commission data: one integer update type that defaults to zero, and
 * five string fields that default to empty.
 */
package com.cyvilor.taoke.data.entity.home

import com.google.gson.annotations.SerializedName

data class Info (

	@SerializedName("update_type") val updateType : Int = 0,
	@SerializedName("user_type") val userType : String = "",
	@SerializedName("buy_comm") val buyComm : String = "",
	@SerializedName("update_comm") val updateComm : String = "",
	@SerializedName("share_comm") val shareComm : String = "",
	@SerializedName("share_rate") val shareRate : String = ""
)
