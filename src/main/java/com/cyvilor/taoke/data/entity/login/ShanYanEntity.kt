/*
 * Eight string values carried together, each defaulting to an empty string when the constructor is
 * called without it.
 */
package com.cyvilor.taoke.data.entity.login

import com.google.gson.annotations.SerializedName

data class ShanYanEntity(
        @SerializedName("appId")
        val appId: String = "",
        @SerializedName("sign")
        val sign: String = "",
        @SerializedName("randoms")
        val randoms: String = "",
        @SerializedName("telecom")
        val telecom: String = "",
        @SerializedName("accessToken")
        val accessToken: String = "",
        @SerializedName("device")
        val device: String = "",
        @SerializedName("version")
        val version: String = "",
        @SerializedName("timestamp")
        val timestamp: String = ""
)
