/*
 * Holds a signed-in user's profile, account totals, invite data and membership state as parsed by
 * Gson from JSON. Each property's @SerializedName key ties it to the JSON field, so renaming a
 * Kotlin property leaves the mapping intact.
 */
package com.cyvilor.taoke.data.entity.login

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and keys missing from the JSON keep these defaults. For example, vipUserType becomes "0" and
 * vipIsRead becomes "1". Amounts and counts are kept as strings, not numbers. Only bankInfo, the
 * vip fields and the two wx numbers are var, so only they can be reassigned after parsing.
 */
data class SyUserInfo(
    @SerializedName("show_newuser_coupon") val showNewuserCoupon: Boolean = false,
    @SerializedName("unionid") val unionid: String = "",
    @SerializedName("id_card") val idCard: String = "",
    @SerializedName("pid") val pid: String = "",
    @SerializedName("growth_level") val growthLevel: String = "",
    @SerializedName("is_jf") val isJf: String = "",
    @SerializedName("uid") val uid: String = "",
    @SerializedName("password") val password: String = "",
    @SerializedName("last_active_time") val lastActiveTime: String = "",
    @SerializedName("user_type") val userType: String = "",
    @SerializedName("all_amount_direct") val allAmountDirect: String = "",
    @SerializedName("bankInfo") var bankInfo: ArrayList<BankInfo> = arrayListOf(),
    @SerializedName("last_agent") val lastAgent: String = "",
    @SerializedName("all_amount_share") val allAmountShare: String = "",
    @SerializedName("amount") val amount: String = "",
    @SerializedName("all_amount_indirect") val allAmountIndirect: String = "",
    @SerializedName("special_id") val specialId: String = "",
    @SerializedName("openid") val openid: String = "",
    @SerializedName("sex") val sex: String = "",
    @SerializedName("mobile") val mobile: String = "",
    @SerializedName("photo") val photo: String = "",
    @SerializedName("all_amount") val allAmount: String = "",
    @SerializedName("realname") val realname: String = "",
    @SerializedName("relation_id") val relationId: String = "",
    @SerializedName("token") val token: String = "",
    @SerializedName("nick_name") val nickName: String = "",
    @SerializedName("growth") val growth: String = "",
    @SerializedName("invite_code") val inviteCode: String = "",
    @SerializedName("invite_num") val inviteNum: String = "",
    @SerializedName("status") val status: String = "",
    @SerializedName("vip_user_type") var vipUserType: String = "0",//会员等级
    @SerializedName("vip_expire_time") var vipExpireTime: String = "",//会员到期时间
    @SerializedName("vip_isread") var vipIsRead: String = "1",//会员信息是否弹窗确认了
    @SerializedName("wx_number") var wxNumber: String = "",
    @SerializedName("tutor_wx_number") var tutorWxNumber: String = "",
)
