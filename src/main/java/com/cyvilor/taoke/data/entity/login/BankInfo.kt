/*
 * Bank card record read from JSON; @SerializedName maps each camelCase property to its snake_case
 * key, and every constructor default is empty.
 */
package com.cyvilor.taoke.data.entity.login

import com.google.gson.annotations.SerializedName

data class BankInfo(
        @SerializedName("bank_card_id")
        val bankCardId: String = "",
        @SerializedName("khh_name")
        val khhName: String = "",
        @SerializedName("status")
        val status: String = "",
        @SerializedName("holder_name")
        val holderName: String = ""
)
