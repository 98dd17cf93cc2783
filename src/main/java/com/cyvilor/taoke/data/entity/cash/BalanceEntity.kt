/*
 * Holds an account balance amount, read by Gson from JSON as text.
 */
package com.cyvilor.taoke.data.entity.cash

import com.google.gson.annotations.SerializedName

data class BalanceEntity(
    @SerializedName("amount")
    val amount: String
)
