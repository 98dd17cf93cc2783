/*
 * Maps the JSON key wx onto the Kotlin property serviceWx.
 */
package com.cyvilor.taoke.data.entity.user

import com.google.gson.annotations.SerializedName

data class UserWXServiceEntity (
	@SerializedName("wx")
	val serviceWx: String = ""
)
