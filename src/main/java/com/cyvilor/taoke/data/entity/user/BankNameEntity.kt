/*
 * Gson model for a bank name, defaulting to an empty string.
 */
package com.cyvilor.taoke.data.entity.user

import com.google.gson.annotations.SerializedName

data class BankNameEntity(
    @SerializedName("bank_name") val bankName: String = ""
)
