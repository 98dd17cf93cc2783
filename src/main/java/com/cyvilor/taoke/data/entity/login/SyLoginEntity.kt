package com.cyvilor.taoke.data.entity.login

import com.google.gson.annotations.SerializedName

/**
 * Reply of the one-key (ShanYan) login: the phone number it resolved, whether the user is new or
 * lacks a bound WeChat, and the user it signed in.
 */
data class SyLoginEntity(
    @SerializedName("mobile") val mobile: String = "",
    @SerializedName("is_new_user") val newUser: Boolean = false,
    @SerializedName("is_bind_wx") val isBindWx: Boolean = false,
    @SerializedName("userinfo") val syUserInfo: SyUserInfo = SyUserInfo()
)
