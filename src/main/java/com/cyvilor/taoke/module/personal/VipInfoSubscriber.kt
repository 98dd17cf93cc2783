/*
 * Subscriber that stores a response's VipBonus in PersonalModel.vipBonus, setting whatever
 * resp.data holds without any check.
 */
package com.cyvilor.taoke.module.personal

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.module.vip.VipBonus
import io.github.evnevan.pomelo.a_2

class VipInfoSubscriber(private val model: PersonalModel) : a_2<BaseResponse<VipBonus>>() {

    override fun c(resp: BaseResponse<VipBonus>) {
        super.c(resp)
        model.vipBonus.set(resp.data)
    }
}
