/*
 * Holds the nested data object of a push message, as read by Gson.
 */
package com.cyvilor.taoke.data.entity

import com.google.gson.annotations.SerializedName

data class PushDataEntity(@SerializedName(value = "id") val id: String,
                          @SerializedName(value = "type") val type: String,
                          @SerializedName(value = "url") val url: String)
