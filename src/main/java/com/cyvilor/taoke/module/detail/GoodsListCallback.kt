/*
 * Runs the superclass c handling, then stores the response's list in GoodDetailModel.goodsList.
 */
package com.cyvilor.taoke.module.detail

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.good.CommonGoodsList

class GoodsListCallback(private val model: GoodDetailModel) :
    io.github.evnevan.pomelo.a_2<BaseResponse<List<CommonGoodsList>>>() {
    override fun c(resp: BaseResponse<List<CommonGoodsList>>) {
        super.c(resp)
        model.goodsList.set(resp.data)
    }
}
