package com.cyvilor.taoke.data.entity.login

import com.google.gson.annotations.SerializedName

/**
 *   Des：登录成功后返回的用户信息
 */
data class LoginUserInfo(
        @SerializedName("show_newuser_coupon")
        val showNewuserCoupon: Boolean = false,
        @SerializedName("unionid")
        val unionid: String = "",
        @SerializedName("id_card")
        val idCard: String = "",
        @SerializedName("pid")
        val pid: String = "",
        @SerializedName("growth_level")
        val growthLevel: String = "",
        @SerializedName("is_jf")
        val isJf: String = "",
        @SerializedName("uid")
        val uid: String = "",
        @SerializedName("password")
        val password: String = "",
        @SerializedName("last_active_time")
        val lastActiveTime: String = "",
        @SerializedName("user_type")
        val userType: String = "",
        @SerializedName("all_amount_direct")
        val allAmountDirect: String = "",
        @SerializedName("last_agent")
        val lastAgent: String = "",
        @SerializedName("all_amount_share")
        val allAmountShare: String = "",
        @SerializedName("amount")
        val amount: String = "",
        @SerializedName("all_amount_indirect")
        val allAmountIndirect: String = "",
        @SerializedName("special_id")
        val specialId: String = "",
        @SerializedName("openid")
        val openid: String = "",
        @SerializedName("sex")
        val sex: String = "",
        @SerializedName("mobile")
        val mobile: String = "",
        @SerializedName("photo")
        val photo: String = "",
        @SerializedName("all_amount")
        val allAmount: String = "",
        @SerializedName("realname")
        val realname: String = "",
        @SerializedName("relation_id")
        val relationId: String = "",
        @SerializedName("token")
        val token: String = "",
        @SerializedName("nick_name")
        val nickName: String = "",
        @SerializedName("is_bind_wx")
        val isBindWx: Boolean = false,
        @SerializedName("growth")
        val growth: String = "",
        @SerializedName("invite_code")
        val inviteCode: String = "",
        @SerializedName("invite_num")
        val inviteNum: String = "",
        @SerializedName("status")
        val status: String = ""
)
