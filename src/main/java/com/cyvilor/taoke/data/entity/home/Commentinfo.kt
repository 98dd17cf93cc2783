/*
 * Holds five text fields that Gson fills from JSON keys of the same names. Every parameter has a
 * default, so keys missing from the JSON keep an empty string.
 */
package com.cyvilor.taoke.data.entity.home

import com.google.gson.annotations.SerializedName

data class Commentinfo(
    @SerializedName("goodinfo")
    val goodinfo: String = "",
    @SerializedName("link")
    val link: String = "",
    @SerializedName("taoPassword")
    val taoPassword: String = "",
    @SerializedName("commission")
    val commission: String = "",
    @SerializedName("invitationCode")
    val invitationCode: String = ""
)
