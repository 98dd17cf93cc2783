/*
 * Stores each logistics response in the model's logisticsInfo, after the base handler c has run.
 */
package com.cyvilor.taoke.module.personal.captain

import com.cyvilor.taoke.data.entity.captian.CaptainGoodLogisticsInfoEntity
import io.github.evnevan.pomelo.a_2

class CaptainGoodLogisticsCallback(private val model: CaptainOrderModel) :
    a_2<CaptainGoodLogisticsInfoEntity>() {
    override fun c(resp: CaptainGoodLogisticsInfoEntity) {
        super.c(resp)
        model.logisticsInfo.set(resp)
    }
}
