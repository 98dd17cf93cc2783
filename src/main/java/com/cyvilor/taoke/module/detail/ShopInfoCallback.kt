/*
 * Copies the shop info from a response into GoodDetailModel.shopInfo. Unlike GoodDetailCallback
 * and GoodsListCallback, it neither calls super.c nor overrides onError.
 */
package com.cyvilor.taoke.module.detail

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.home.RespShopInfo

class ShopInfoCallback(private val model: GoodDetailModel) :
    io.github.evnevan.pomelo.a_2<BaseResponse<RespShopInfo>>() {

    override fun c(resp: BaseResponse<RespShopInfo>) {
        model.shopInfo.set(resp.data)
    }
}
