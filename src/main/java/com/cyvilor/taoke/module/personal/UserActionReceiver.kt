package com.cyvilor.taoke.module.personal

import android.content.Intent
import com.cyvilor.taoke.realm.UserRepository
import com.cyvilor.taoke.data.entity.login.UserInfo
import io.reactivex.functions.Consumer

class UserActionReceiver<T>(private val owner: PersonalFragment) : Consumer<Intent> {

    override fun accept(t: Intent) {
        // Actions not listed are ignored; most listed ones just reload user info.
        when (t.action) {
            "modify_name" -> {
                    owner.model.loadUserInfo()
            }
            "action_modify_wx_number" -> {
                    owner.model.loadUserInfo()
            }
            "modify_head_url" -> {
                owner.model.loadUserInfo()
            }
            "login_out"-> {
                // Logout puts the default user into userInfo and calls notifyChange() rather than reloading.
                val user = UserInfo.defaultInstance
                owner.model.userInfo.set(user)
                owner.model.userInfo.notifyChange()
            }
            "login_finish" -> {
                    owner.model.loadUserInfo()
            }
            "action_token_invalid"->{
                // Token expiry only clears the stored user; the model's userInfo is left
                // unchanged.
                UserRepository.getInstance().clearUser()
            }
            "action_refresh_user_info"->{
                owner.model.loadUserInfo()
            }
            "com.cyvilor.taoke.refresh_user_type"->{
                owner.model.loadUserInfo()
            }
            "action_withdraw"->{
                owner.model.loadUserInfo()
            }
        }
    }
}
