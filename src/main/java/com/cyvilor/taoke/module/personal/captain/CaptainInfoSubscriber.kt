/*
 * Stores each successful captain info response in model.userInfo after the base handling runs, so
 * observers of that field update.
 */
package com.cyvilor.taoke.module.personal.captain

import com.cyvilor.taoke.data.entity.captian.CaptainUserInfoEntity
import io.github.evnevan.pomelo.a_2

/**
 * @desc 团长信息
 */
class CaptainInfoSubscriber(private val model:CaptainInfoModel) : a_2<CaptainUserInfoEntity>() {
    override fun c(resp: CaptainUserInfoEntity) {
        super.c(resp)

        model.userInfo.set(resp)
    }
}
