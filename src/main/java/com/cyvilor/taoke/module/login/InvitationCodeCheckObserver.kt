/*
 * Renders the server's answer to an invitation code check that InvitationCodeTextWatcher starts.
 * On success it hides the explanation, shows the inviter's name and avatar, and enables the login
 * button with the light background; on error it disables the button with the normal background.
 * Every view is reached through the watcher's activity, so this observer stays tied to that
 * screen.
 */
package com.cyvilor.taoke.module.login

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.login.UserInfo
import io.github.evnevan.pomelo.a_2

class InvitationCodeCheckObserver internal constructor(private val watcher: InvitationCodeTextWatcher) : a_2<BaseResponse<UserInfo>>(){

    override fun c(resp: BaseResponse<UserInfo>) {
        super.c(resp)
        watcher.activity.tvInvitationCodeExplanation.visibility = View.INVISIBLE
        watcher.activity.tvUserName.visibility = View.VISIBLE
        watcher.activity.ivUserHeader.visibility = View.VISIBLE
        // The avatar URL comes from resp.data.photo, and AvatarLoadConfigurer supplies the load
        // options.
        watcher.activity.imageLoaderManager.a(
            watcher.activity.ivUserHeader,
            resp.data.photo,
            AvatarLoadConfigurer
        )
        // Clickability and background always change together; InvitationCodeTextWatcher and
        // onError reset both to the disabled look.
        watcher.activity.btnLogin.isClickable = true
        watcher.activity.btnLogin.background = ContextCompat.getDrawable(watcher.activity, R.drawable.ui_shape_login_button_light)
        // Falls back to uid when nickName is null or empty, e.g. nickName "" with uid 42 shows
        // 邀请人:42.
        if (!TextUtils.isEmpty(resp.data.nickName)) {
            watcher.activity.tvUserName.text = "邀请人:" + resp.data.nickName
        } else {
            watcher.activity.tvUserName.text = "邀请人:" + resp.data.uid
        }
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        // The inviter name and avatar keep whatever visibility they had; only the login button is
        // switched off.
        watcher.activity.btnLogin.isClickable = false
        watcher.activity.btnLogin.background = ContextCompat.getDrawable(watcher.activity, R.drawable.ui_shape_login_button_normal)
    }
}
