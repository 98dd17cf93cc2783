/*
 * After super.c has handled the response, replaces model.packGoodList with the returned pack
 * goods. When that list is non-empty, it also writes one computed total to both totalPrice and
 * totalAmount as a string.
 */
package com.cyvilor.taoke.module.detail

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.vip.PackGoodEntity
import io.github.evnevan.pomelo.a_2

internal class VipPackOrderCallback(
    private val model: VipInterestsProductionOrderModel
) : a_2<BaseResponse<List<PackGoodEntity>>>() {

    override fun c(resp: BaseResponse<List<PackGoodEntity>>) {
        super.c(resp)
        model.packGoodList.clear()
        model.packGoodList.addAll(resp.data)
        resp.data?.let {
            if (it.isNotEmpty()){
                // The total is the sum of each pack's totalPrice × num, plus the first child's
                // salePrice × its observableCount. For example, packs 10.0×2 and 5.0×1 with a
                // first child of 99×1 give "124.0".
                model.totalPrice.set(((model.packGoodList.map {
                    it.totalPrice * it.num.toDouble()
                }.reduce { acc, d -> acc + d }) + (model.vipInterestsEntity.childs.first().salePrice.toDouble() * model.vipInterestsEntity.childs.first().observableCount.get())).toString())
                model.totalAmount.set(model.totalPrice.get())
            }
        }
    }
}
