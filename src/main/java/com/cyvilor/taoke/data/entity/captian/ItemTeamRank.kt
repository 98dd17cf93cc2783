/*
 * Holds one team-ranking entry that Gson reads from snake_case JSON keys. It replaces the
 * data-class equality with explicit checks and hashing over all five fields.
 */
package com.cyvilor.taoke.data.entity.captian

import com.google.gson.annotations.SerializedName

data class ItemTeamRank(

		@field:SerializedName("level_name")
		val levelName: String = "",

		@field:SerializedName("level_id")
		val levelId: Int = 0,

		@field:SerializedName("nick_name")
		val nickName: String = "",

		@field:SerializedName("photo")
		val photo: String = "",

		@field:SerializedName("commision")
		val commision: Double = 0.0
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		// The class check rejects null and objects of any other type before the cast below.
		if (javaClass != other?.javaClass) return false

		other as ItemTeamRank

		if (levelName != other.levelName) return false
		if (levelId != other.levelId) return false
		if (nickName != other.nickName) return false
		if (photo != other.photo) return false
		// plain IEEE comparison of the commission value
		return commision == other.commision
	}

	override fun hashCode(): Int {
		var result = levelName.hashCode()
		// Each field is folded in with the multiplier 31, and levelId is added as its raw Int
		// value.
		result = 31 * result + levelId
		result = 31 * result + nickName.hashCode()
		result = 31 * result + photo.hashCode()
		result = 31 * result + commision.hashCode()
		return result
	}
}
