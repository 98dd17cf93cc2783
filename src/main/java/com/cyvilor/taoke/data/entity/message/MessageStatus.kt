package com.cyvilor.taoke.data.entity.message

import com.google.gson.annotations.SerializedName

/**
 * Reply of the message polling: whether unread messages wait.
 */
data class MessageStatus(
    @SerializedName("status") val status: Int = 0
)
