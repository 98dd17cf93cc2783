/*
 * Holds a token response read by Gson; credentials, bucket and path have no defaults and must be
 * passed when built in code, while startTime and expiredTime are Long values defaulting to 0.
 */
package com.cyvilor.taoke.data.entity.user

import com.google.gson.annotations.SerializedName

data class RespGetToken(
        @SerializedName("credentials")
    val credentials: Credentials,
        @SerializedName("requestId")
    val requestId: String="",
        @SerializedName("expiration")
    val expiration: String="",
        @SerializedName("startTime")
    val startTime: Long = 0,
        @SerializedName("expiredTime")
    val expiredTime: Long = 0,
        @SerializedName("bucket")
    val bucket: String,
        @SerializedName("path")
    val path: String
)
