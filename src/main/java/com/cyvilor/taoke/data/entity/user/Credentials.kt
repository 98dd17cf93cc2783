/*
 * Gson model for a temporary secret id, key and session token, all defaulting to empty strings.
 */
package com.cyvilor.taoke.data.entity.user

import com.google.gson.annotations.SerializedName

data class Credentials(
    @SerializedName("tmpSecretId") val tmpSecretId: String = "",
    @SerializedName("tmpSecretKey") val tmpSecretKey: String = "",
    @SerializedName("sessionToken") val sessionToken: String = ""
)
