/*
 * Holds the signed-in user's profile, wallet amounts and feature flags as Gson decodes them from
 * JSON, with each property bound to its JSON key through @SerializedName. Every constructor
 * property has a default, so Kotlin also emits a no-argument constructor. Keys missing from a
 * response therefore leave those defaults in place. Amounts are kept as decimal strings such as
 * "0.00" and numeric codes as strings, so callers must parse them themselves. A companion getter
 * hands out a fresh placeholder user whose values differ from the constructor defaults in a few
 * identity and status fields.
 */
package com.cyvilor.taoke.data.entity.login

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode, copy and componentN cover every constructor property below,
 * and the bankInfo lists are compared element by element; only toString is replaced.
 */
data class UserInfo(
    @SerializedName("unionid")
    var unionid: String = "",//unionid。【仅微信用户有此字段，其他用户无此字段】
    @SerializedName("id_card")
    var idCard: String = "",//身份证号
    @SerializedName("pid")
    var pid: String = "",//父级邀请人身份id
    @SerializedName("growth_level")
    var growthLevel: String = "",//成长值等级
    @SerializedName("bankInfo")
    var bankInfo: ArrayList<BankInfo> = arrayListOf(),//银行信息
    @SerializedName("is_jf")
    var isJf: String = "",//集分宝是否绑定(0未绑 1已绑)
    @SerializedName("uid")
    var uid: String = "",//用户邀请码
    @SerializedName("password")
    var password: String = "",//密码
    @SerializedName("last_active_time")
    var lastActiveTime: String = "",//最后活动时间
    @SerializedName("user_type")
    var userType: String = "1",//用户身份 1普通 2达人
    @SerializedName("user_type_name")
    var userTypeName: String = "普通会员",//用户类型名称
    @SerializedName("all_amount_direct")
    var allAmountDirect: String = "0.00",//用户历史总收益-直接
    @SerializedName("last_agent")
    var lastAgent: String = "",//最后代理时间
    @SerializedName("all_amount_share")
    var allAmountShare: String = "0.00",//用户历史总收益-分享
    @SerializedName("amount")
    var amount: String = "0.00",//可提现金额
    @SerializedName("all_amount_indirect")
    var allAmountIndirect: String = "0.00",//用户历史总收益-间接
    @SerializedName("special_id")
    var specialId: String = "",//会员id
    @SerializedName("openid")
    var openid: String = "",//openid
    @SerializedName("sex")
    var sex: String = "",//性别,(0未知  1男  2女)
    @SerializedName("mobile")
    var mobile: String = "",//电话号码
    @SerializedName("photo")
    var photo: String = "",//用户头像
    @SerializedName("all_amount")
    var allAmount: String = "0.00",//用户历史总收益
    @SerializedName("realname")
    var realname: String = "",//昵称
    @SerializedName("relation_id")
    var relationId: String = "",//代理id
    @SerializedName("nick_name")
    var nickName: String = "",//微信昵称
    @SerializedName("growth")
    var growth: String = "",//成长值
    @SerializedName("invite_code")
    var inviteCode: String = "",//邀请码
    @SerializedName("invite_num")
    var inviteNum: String = "",//邀请人数
    @SerializedName("status")
    var status: String = "",//用户状态，1正常，2暂停
    @SerializedName("show_newuser_coupon")
    var showNewUserCoupon: Boolean = false,//是否弹窗新手大礼包
    @SerializedName("is_bind_wx")
    var isBindWx: Boolean = false,//是否绑定微信
    @SerializedName("has_password")
    var hasPassword: Boolean = false,//是否设置过密码
    @SerializedName("last_month_income")
    var lastMonthIncome: String = "0.00",//上个月
    @SerializedName("last_month_share")
    var lastMonthShare: String = "0.00",
    @SerializedName("month_income")
    var monthIncome: String = "0.00",//本月
    @SerializedName("today_income")
    var todayIncome: String = "0.00",//今日
    @SerializedName("agency_type")
    var agencyType: String = "0",//0未开通代理 1已开通代理
    @SerializedName("tlj_show")
    var tljIsShow: Boolean = false,//弹出淘礼金淘宝UA弹窗
    @SerializedName("coupon_price")
    var couponPrice: String = "0.00",//代领淘礼金合计总额
    @SerializedName("is_program")
    var isProgram: String = "0", // 字符串数字（0 不是用户，1 是用户）
    @SerializedName("program_amount")
    var programAmount: String = "0.00", // 自己+粉丝可提现
    @SerializedName("program_all_amount")
    var programAllAmount: String = "0.00",// 自己+粉丝已提现
    @SerializedName("vip_user_type")
    var vipUserType: String = "0",// 是否会员(1是，0否)
    @SerializedName("vip_expire_time")
    var vipExpireTime: String = "",// 到期时间
    @SerializedName("vip_isread")
    var vipIsRead: String = "1",// 已阅读过期提醒(1是，0否)显示红点
    @SerializedName("estimate_amount")
    var estimateAmount: String = "0.00",// 预估利润
    @SerializedName("wx_number")
    var wxNumber: String = "", // 用户微信号
    @SerializedName("tutor_wx_number")
    var tutorWxNumber: String = "", // 导师微信号
    @SerializedName("estimate_total")
    var estimateTotal: String = "", //当月总预估收益
    @SerializedName("estimate_today_comm")
    var estimateTodayComm: String = "",//今日预估佣金
    @SerializedName("estimate_today_self")
    var estimateTodaySelf: String = "",//当日预估收益-自购
    @SerializedName("estimate_today_vip")
    var estimateTodayVip: String = "",//今日预估收益-会员
) {
    // Written by hand, so a new property is not printed until it is added here. It leaves out
    // userTypeName and every property declared after estimateAmount, such as wxNumber and the
    // estimateToday values, and prints estimateAmount without quotes.
    override fun toString(): String {
        return "UserInfo(unionid='$unionid', idCard='$idCard', pid='$pid', growthLevel='$growthLevel', " +
                "bankInfo=$bankInfo, isJf='$isJf', uid='$uid', password='$password', " +
                "lastActiveTime='$lastActiveTime', userType='$userType', allAmountDirect='$allAmountDirect', " +
                "lastAgent='$lastAgent', allAmountShare='$allAmountShare', amount='$amount', " +
                "allAmountIndirect='$allAmountIndirect', specialId='$specialId', openid='$openid', sex='$sex', " +
                "mobile='$mobile', photo='$photo', allAmount='$allAmount', realname='$realname', " +
                "relationId='$relationId', nickName='$nickName', growth='$growth', inviteCode='$inviteCode', " +
                "inviteNum='$inviteNum', status='$status', showNewUserCoupon=$showNewUserCoupon, " +
                "isBindWx=$isBindWx, hasPassword=$hasPassword, lastMonthIncome='$lastMonthIncome', " +
                "lastMonthShare='$lastMonthShare', monthIncome='$monthIncome', todayIncome='$todayIncome', " +
                "agencyType='$agencyType', tljIsShow=$tljIsShow, couponPrice='$couponPrice', " +
                "isProgram='$isProgram', programAmount='$programAmount', programAllAmount='$programAllAmount', " +
                "vipUserType='$vipUserType', vipExpireTime='$vipExpireTime', vipIsRead='$vipIsRead', " +
                "estimateAmount=$estimateAmount)"
    }

    companion object {
        /**
         * A getter rather than a stored value, so each read builds a new UserInfo, and edits to
         * one result never reach the next read or other callers. Properties not assigned below,
         * such as bankInfo, userTypeName, lastMonthShare and wxNumber, keep their constructor
         * defaults.
         */
        val defaultInstance: UserInfo
            get() = UserInfo().apply {
                unionid = ""
                // idCard, pid, growthLevel and uid get "-1" here, while the constructor uses an
                // empty string. A placeholder can therefore be told apart from a decoded user
                // whose response lacked these keys, which would hold empty strings.
                idCard = "-1"
                pid = "-1"
                growthLevel = "-1"
                // "0" is the not-bound code given in the field comment, where the constructor
                // default is an empty string.
                isJf = "0"
                uid = "-1"
                password = ""
                lastActiveTime = ""
                // Many assignments here repeat the constructor defaults, for example userType "1"
                // and the "0.00" amounts; they change nothing but spell out the placeholder's full
                // state.
                userType = "1"
                allAmountDirect = "0.00"
                lastAgent = ""
                allAmountShare = "0.00"
                amount = "0.00"
                allAmountIndirect = "0.00"
                specialId = ""
                openid = ""
                // "0" matches the unknown code in the field comment, while the constructor default
                // is empty.
                sex = "0"
                mobile = ""
                photo = ""
                allAmount = "0.00"
                realname = ""
                relationId = ""
                nickName = ""
                growth = ""
                inviteCode = ""
                inviteNum = ""
                // "1" is the normal-state code from the field comment, whereas the constructor
                // leaves status empty.
                status = "1"
                lastMonthIncome = "0.00"
                monthIncome = "0.00"
                todayIncome = "0.00"
                agencyType = "0"
                couponPrice = "0.00"
                tljIsShow = false
                showNewUserCoupon = false
                isBindWx = false
                hasPassword = false
                isProgram = "0"
                programAmount = "0.00"
                programAllAmount = "0.00"
                vipUserType = "0"
                vipExpireTime = ""
                vipIsRead = "1"
                // The assignments run in order on the new instance inside apply, which returns
                // that same instance as the getter's result.
                estimateAmount = "0.00"
            }
    }
}
