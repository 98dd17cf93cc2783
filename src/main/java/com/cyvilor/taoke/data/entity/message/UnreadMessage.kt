package com.cyvilor.taoke.data.entity.message

import com.google.gson.annotations.SerializedName

/**
 * Reply of the message type list: the unread count of each kind.
 */
data class UnreadMessage(
    @SerializedName("system") val system: Int = 0,
    @SerializedName("commission") val commission: Int = 0
)
