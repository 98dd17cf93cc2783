/*
 * On a successful phone update it saves the typed number in UserRepository, passes a success text
 * to g_2.b and broadcasts modify_phone, which ModifyPhoneFinishConsumer acts on.
 */
package com.cyvilor.taoke.module.personal

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.cyvilor.taoke.exception.ApiException
import com.cyvilor.taoke.realm.UserRepository
import com.cyvilor.taoke.data.entity.BaseResponse

class PhoneUpdateObserver(private val owner: ModifyPhoneActivity) : io.github.evnevan.pomelo.a_2<BaseResponse<String>>() {
    override fun c(resp: BaseResponse<String>) {
        super.c(resp)
        UserRepository.getInstance().setPhone(owner.bindPhoneNumber.getInputText())
        io.github.evnevan.android.utilities.g_2.b("更新手机号码成功")
        LocalBroadcastManager.getInstance(owner).sendBroadcast(Intent("modify_phone"))
    }
    override fun onError(e: Throwable) {
        super.onError(e)
        // Only ApiException shows its response message; other errors get nothing beyond the base
        // class handling.
        if (e is ApiException) {
            io.github.evnevan.android.utilities.g_2.b(e.response.msg)
        }
    }
}
