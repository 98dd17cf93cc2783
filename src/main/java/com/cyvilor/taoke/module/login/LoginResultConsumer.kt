/*
 * Routes the map from a WeChat login by two flags. A new user is sent to
 * BindInvitationCodeActivity with the WeChat profile. An existing user not yet bound to WeChat is
 * registered through wxPhoneRegister, then TokenMapper and UserInfoSaver. Any other result does
 * nothing.
 */
package com.cyvilor.taoke.module.login

import io.reactivex.functions.Consumer

/**
 * 处理微信登录返回的用户信息
 */
internal class LoginResultConsumer<T>(val owner: LoginAuthCallback) : Consumer<HashMap<String, Any>> {
    override fun accept(result: HashMap<String, Any>) {
        result.let { map ->
            val isBindWx = if (map.containsKey("isBindWx")) {
                // An absent key defaults to true, so the registration branch is skipped. A present
                // but non-Boolean value makes the cast throw.
                map["isBindWx"] as Boolean
            } else {
                true
            }

            val isNewUser = if (map.containsKey("isNewUser")) {
                // An absent key counts as not new.
                map["isNewUser"] as Boolean
            } else {
                false
            }

            // Checked first, so a new user is never routed to wxPhoneRegister, whatever isBindWx
            // holds.
            if (isNewUser) {
                val unionId = map["unionid"] as String
                val openId = map["openid"] as String
                val headImgUrl = map["headimgurl"] as String
                val nickName = map["nickname"] as String
                // The cast requires an Int, for example 1, which the string template below turns
                // into "1".
                val sex = map["sex"] as Int

                // phoneCode fills the phone slot, and an absent key gives the string "null". The
                // code and icode slots stay empty.
                BindInvitationCodeActivity.launch(
                    owner.outer.activity.outer, map["phoneCode"].toString(),
                    "",
                    "",
                    openId,
                    unionId,
                    nickName,
                    headImgUrl,
                    "$sex"
                )
            } else if (!isBindWx) {
                // 尚未绑定微信
                owner.outer.activity.outer.model.wxPhoneRegister(
                    map["phoneCode"].toString(),
                    map["openid"].toString(),
                    map["unionid"].toString(),
                    map["nickname"].toString(),
                    map["headimgurl"].toString(),
                    map["sex"].toString(),
                )
                    .flatMap(TokenMapper(this))
                    .subscribe(UserInfoSaver(this), EmptyErrorConsumer)

            }
        }
    }
}
