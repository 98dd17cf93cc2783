/*
 * Stores a fetched user info in UserRepository and then broadcasts a local refresh intent. Errors
 * run the base handling and then pass a message to g_2.b.
 */
package com.cyvilor.taoke.module.common.ui

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.cyvilor.taoke.realm.UserRepository
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.login.UserInfo
import io.github.evnevan.android.c_2
import io.github.evnevan.android.utilities.g_2
import io.github.evnevan.pomelo.a_2

class UserInfoRefreshObserver internal constructor() : a_2<BaseResponse<UserInfo>>() {

  override fun c(resp: BaseResponse<UserInfo>) {
    super.c(resp)
    // The data is saved before the broadcast, so it is already stored when receivers of the
    // refresh action run.
    UserRepository.getInstance().saveUserInfo(resp.data)
    //  发送通知，刷新用户类型
    val refreshIntent = Intent("com.cyvilor.taoke.refresh_user_type")
    // LocalBroadcastManager delivers the intent only inside this app's process.
    LocalBroadcastManager.getInstance(c_2.a())
      .sendBroadcast(refreshIntent)
  }

  override fun onError(throwable: Throwable) {
    super.onError(throwable)
    g_2.b("授权失败")
  }
}
