/*
 * Carries invite sharing data from JSON: the invite code, its URL and a list of poster strings.
 */
package com.cyvilor.taoke.data.entity

import com.google.gson.annotations.SerializedName

data class SharePosterEntity(
    @SerializedName("invite_code")
    val inviteCode: String,
    @SerializedName("invite_url")
    val inviteUrl: String,
    @SerializedName("posters")
    val posters: List<String>
)
