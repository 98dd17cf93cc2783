/*
 * Wraps the one url field of an upload reply, read from JSON.
 */
package com.cyvilor.taoke.data.entity.user

import com.google.gson.annotations.SerializedName

data class UserUpLoadHeaderEntity(
	@SerializedName("url")
	val url: String = ""
)
