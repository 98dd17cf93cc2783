/*
 * Describes an image as a url, width and height, all kept as strings from JSON through Gson, with
 * value equality over the three fields.
 */
package com.cyvilor.taoke.data.entity.home

import com.google.gson.annotations.SerializedName

data class Image (

	@SerializedName("width") val width : String = "",
	@SerializedName("url") val url : String = "",
	@SerializedName("height") val height : String = ""
) {
	// Equal only to instances of exactly this class
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as Image

		if (width != other.width) return false
		if (url != other.url) return false
		if (height != other.height) return false

		return true
	}

	override fun hashCode(): Int {
		// Hashes the same three fields that equals checks, so equal images share a hash code.
		var result = width.hashCode()
		result = 31 * result + url.hashCode()
		result = 31 * result + height.hashCode()
		return result
	}
}
