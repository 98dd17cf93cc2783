/*
 * Handles the reply to a nickname change for a ModifyNameActivity. On success it broadcasts
 * "modify_name" locally, leaves the screen, stores the new nickname in UserRepository and shows a
 * toast. On error it shows the throwable's message.
 */
package com.cyvilor.taoke.module.personal

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.realm.UserRepository
import io.github.evnevan.android.utilities.ToastUtils
import io.github.evnevan.pomelo.ResponseSubscriber

class ModifyNameSubscriber(private val owner: ModifyNameActivity) : ResponseSubscriber<BaseResponse<String>>() {

  override fun onSuccess(resp: BaseResponse<String>) {
    super.onSuccess(resp)

    // The broadcast goes through the application's LocalBroadcastManager, so only receivers in
    // this process registered for "modify_name" get it.
    val instance = LocalBroadcastManager.getInstance(owner.application)
    val itent = Intent()
    itent.action = "modify_name"
    instance.sendBroadcast(itent)

    owner.onBackPressed()
    // The stored nickname is read from the owner's etNickName text, not from resp, and this
    // happens after onBackPressed.
    UserRepository.getInstance().setNickName(owner.etNickName.text.toString())
    ToastUtils.show("修改成功")
  }

  override fun onError(throwable: Throwable) {
    super.onError(throwable)
    ToastUtils.show(throwable.message)
  }
}
