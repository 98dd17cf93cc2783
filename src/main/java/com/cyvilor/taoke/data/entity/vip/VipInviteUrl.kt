/*
 * Every field has a default, so Gson uses the no-argument constructor and keeps it for an absent
 * key.
 */
package com.cyvilor.taoke.data.entity.vip

import com.google.gson.annotations.SerializedName

data class VipInviteUrl(
    @SerializedName("invite_url")
    val inviteUrl: String = ""
)
