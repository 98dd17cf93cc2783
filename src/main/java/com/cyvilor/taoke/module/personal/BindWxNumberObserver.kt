/*
 * After the wx number update responds, stores etBindWx's text in UserRepository and broadcasts
 * action_modify_wx_number, which UserActionReceiver handles by reloading user info.
 */
package com.cyvilor.taoke.module.personal

import com.cyvilor.taoke.realm.UserRepository
import com.cyvilor.taoke.data.entity.BaseResponse
import io.github.evnevan.pomelo.a_2

class BindWxNumberObserver(private val parent: BindWxNumberActivity) : a_2<BaseResponse<Any>>() {

    override fun c(response: BaseResponse<Any>) {
        super.c(response)
        UserRepository.getInstance().setWxNumber(parent.etBindWx.text.toString())
        BroadcastEventBus(parent).sendBroadcast("action_modify_wx_number")
    }
}
