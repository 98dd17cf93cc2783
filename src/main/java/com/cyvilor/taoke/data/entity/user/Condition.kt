/*
 * Gson model of four integers, each defaulting to zero when built in Kotlin without arguments.
 */
package com.cyvilor.taoke.data.entity.user

import com.google.gson.annotations.SerializedName

data class Condition(
    @SerializedName("amount") val amount: Int = 0,
    @SerializedName("user_type") val userType: Int = 0,
    @SerializedName("indirect") val indirect: Int = 0,
    @SerializedName("direct") val direct: Int = 0
)
