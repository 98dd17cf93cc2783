/*
 * Models one category entry that Gson parses from JSON, with every field a string that defaults to
 * empty; equality and hashing compare all four fields.
 */
package com.cyvilor.taoke.data.entity.home

import com.google.gson.annotations.SerializedName

data class HomeListCategoryItem (

	@SerializedName("tag_name") val tagName : String = "",
	@SerializedName("id") val id : String = "",
	@SerializedName("sort") val sort : String = "",
	@SerializedName("tag_img") val tagImg : String = ""
) {
	// Equal only to instances of exactly this class
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as HomeListCategoryItem

		if (tagName != other.tagName) return false
		if (id != other.id) return false
		if (sort != other.sort) return false
		if (tagImg != other.tagImg) return false

		return true
	}

	override fun hashCode(): Int {
		// Folds the fields in declaration order with multiplier 31, using the same fields that
		// equals compares, so equal items always hash equally.
		var result = tagName.hashCode()
		result = 31 * result + id.hashCode()
		result = 31 * result + sort.hashCode()
		result = 31 * result + tagImg.hashCode()
		return result
	}
}
