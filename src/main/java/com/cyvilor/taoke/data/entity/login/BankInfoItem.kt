/*
 * Same four fields and JSON keys as BankInfo, kept as a separate type, with every constructor
 * parameter defaulting to an empty string.
 */
package com.cyvilor.taoke.data.entity.login

import com.google.gson.annotations.SerializedName

data class BankInfoItem(
        @SerializedName("bank_card_id")
        val bankCardId: String = "",
        @SerializedName("khh_name")
        val khhName: String = "",
        @SerializedName("status")
        val status: String = "",
        @SerializedName("holder_name")
        val holderName: String = ""
)
