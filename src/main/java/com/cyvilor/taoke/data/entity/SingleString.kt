/*
 * Reads one string from JSON under either the newUser or url key.
 */
package com.cyvilor.taoke.data.entity

import com.google.gson.annotations.SerializedName

data class SingleString(
    @SerializedName(value = "newUser", alternate = ["url"])
    val newUser: String = ""
)
