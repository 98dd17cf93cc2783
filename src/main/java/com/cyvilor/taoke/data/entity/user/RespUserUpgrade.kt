/*
 * Gson maps an upgrade reply's JSON into one Condition and one Have.
 */
package com.cyvilor.taoke.data.entity.user

import com.google.gson.annotations.SerializedName

data class RespUserUpgrade(
	@SerializedName("condition")
	val condition: Condition,
	@SerializedName("have")
	val have: Have
)
