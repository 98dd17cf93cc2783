/*
 * Carries a user's profile and their today and yesterday sales and commission figures as Gson
 * reads them from JSON, whose keys mix camelCase and snake_case.
 */
package com.cyvilor.taoke.data.entity.captian

import com.google.gson.annotations.SerializedName

/**
 * When a key is missing, todaySale falls back to "0.00" but the other amount strings fall back to
 * "", so code that parses them as numbers must handle an empty string.
 */
data class CaptainUserInfoEntity(
        @SerializedName("yesterdayCommission") val yesterdayCommission: String = "",
        @SerializedName("todaySale") val todaySale: String = "0.00",
        @SerializedName("amount") val amount: String = "",
        @SerializedName("user_name") val userName: String = "",
        @SerializedName("photo") val photo: String = "",
        @SerializedName("yesterdaySale") val yesterdaySale: String = "",
        @SerializedName("todayCommission") val todayCommission: String = "",
        @SerializedName("buy_index") val buyIndex: Int = 0,
        @SerializedName("phone") val phone: String = "",
        @SerializedName("uid") val uid: String = "",
        @SerializedName("fans_num") val fansNum: Int = 0
)
