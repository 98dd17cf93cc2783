/*
 * Receives a VIP user-info response and, after the base handling in super, writes its data into
 * the PersonalModel's vipUserInfo; errors go straight to the base class.
 */
package com.cyvilor.taoke.module.personal

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.vip.VipUserInfo
import io.github.evnevan.pomelo.a_2

class VipUserInfoObserver(private val model: PersonalModel) : a_2<BaseResponse<VipUserInfo>>() {

    override fun c(resp: BaseResponse<VipUserInfo>) {
        super.c(resp)
        model.vipUserInfo.set(resp.data)
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
    }
}
