/*
 * After the base c handling, replaces the contents of model.rightGoods with the response's data
 * list, clearing first so no old items remain.
 */
package com.cyvilor.taoke.module.vip

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.vip.VipRightGoodEntity
import io.github.evnevan.pomelo.a_2

internal class VipRightGoodsCallback(private val model: VipModel) : a_2<BaseResponse<List<VipRightGoodEntity>>>() {

    override fun c(resp: BaseResponse<List<VipRightGoodEntity>>) {
        super.c(resp)
        model.rightGoods.clear()
        model.rightGoods.addAll(resp.data)
    }
}
