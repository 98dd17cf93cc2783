/*
 * Turns an Ali goods detail response into GoodDetailModel state. A null body sets NO_DATA and
 * returns early. Otherwise the images, detail, description, commission and gift points are stored,
 * and the page moves to ORIGIN last. Errors map IOException to NO_NETWORK and anything else to
 * NO_DATA, as in CommonGoodDetailCallback.
 */
package com.cyvilor.taoke.module.detail

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.good.AliGoodDetail
import io.github.evnevan.android.widget.e_2
import java.io.IOException

class GoodDetailCallback(private val model: GoodDetailModel) :
    io.github.evnevan.pomelo.a_2<BaseResponse<AliGoodDetail>>() {
    override fun c(resp: BaseResponse<AliGoodDetail>) {
        super.c(resp)
        val aliGoldDetail = resp.data
        if (aliGoldDetail == null) {
            model.pageStateObservable.setPageState(e_2.NO_DATA)
            return
        }

        val images = aliGoldDetail.images
        // A null or empty image list leaves the images already on the model in place rather than
        // clearing them.
        if (!images.isNullOrEmpty()) {
            model.images.set(aliGoldDetail.images)
        }

        // AliGoodOnClickListener reads this value with !! when a detail button is tapped.
        model.aliGoodDetail.set(aliGoldDetail)

        model.description.set(aliGoldDetail.description)

        // 如果是会员商品，那么佣金显示的是 firstShareCommission
        if (aliGoldDetail.vipGoodsId.toInt() > 0) {
            model.shareCommission.set(aliGoldDetail.firstShareCommission)
            model.giftIntegral.set(aliGoldDetail.giftUIntegral)
        } else {
            model.shareCommission.set(aliGoldDetail.shareUIntegral)
            model.giftIntegral.set(aliGoldDetail.giftUIntegral)
        }

        model.pageStateObservable.setPageState(e_2.ORIGIN)
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        if (throwable is IOException) {
            model.pageStateObservable.setPageState(e_2.NO_NETWORK)
        } else {
            model.pageStateObservable.setPageState(e_2.NO_DATA)
        }
    }
}
