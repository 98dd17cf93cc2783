/*
 * Stores each order detail response in the model's orderDetail, after the base handler c has run.
 */
package com.cyvilor.taoke.module.personal.captain

import com.cyvilor.taoke.data.entity.captian.CaptainOrderDetailEntity
import io.github.evnevan.pomelo.a_2

class CaptainOrderDetailCallback(private val model: CaptainOrderModel) :
    a_2<CaptainOrderDetailEntity>() {
    override fun c(resp: CaptainOrderDetailEntity) {
        super.c(resp)
        model.orderDetail.set(resp)
    }
}
