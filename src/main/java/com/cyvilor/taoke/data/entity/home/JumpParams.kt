/*
 * Groups four string identifiers that Gson reads from JSON, each defaulting to empty when
 * constructed in Kotlin.
 */
package com.cyvilor.taoke.data.entity.home

import com.google.gson.annotations.SerializedName

data class JumpParams(
	@SerializedName("good_type") val good_type : String="",
	@SerializedName("good_id") val good_id: String="",
	@SerializedName("tag_id") val tag_id: String="",
	@SerializedName("vip_type_id") val vip_type_id: String=""
)
