/*
 * Gson model like Condition, but amount and userType are strings here and it adds a level.
 */
package com.cyvilor.taoke.data.entity.user

import com.google.gson.annotations.SerializedName

data class Have(
    @SerializedName("amount") val amount: String = "",
    @SerializedName("user_type") val userType: String = "",
    @SerializedName("indirect") val indirect: Int = 0,
    @SerializedName("level") val level: Int = 0,
    @SerializedName("direct") val direct: Int = 0
)
