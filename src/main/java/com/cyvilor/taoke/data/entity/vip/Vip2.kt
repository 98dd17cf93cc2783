/*
 * Gson model of invite figures plus a Subordinate list; the list has no default, so Gson skips the
 * constructor and absent keys ignore the "" defaults.
 */
package com.cyvilor.taoke.data.entity.vip

import com.google.gson.annotations.SerializedName

data class Vip2(
    @SerializedName("more_invite_people")
    val more_invite_people: String = "",
    @SerializedName("more_share_bonus")
    val more_share_bonus: String = "",
    @SerializedName("current_invite_people")
    val current_invite_people: List<Subordinate>
)
