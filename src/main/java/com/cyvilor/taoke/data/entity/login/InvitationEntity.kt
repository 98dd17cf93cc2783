/*
 * Carries two URLs read from the register_url and url JSON keys, both empty by default.
 */
package com.cyvilor.taoke.data.entity.login

import com.google.gson.annotations.SerializedName

data class InvitationEntity(
        @SerializedName("register_url")
        val registerUrl: String = "",
        @SerializedName("url")
        val url: String = ""
)
