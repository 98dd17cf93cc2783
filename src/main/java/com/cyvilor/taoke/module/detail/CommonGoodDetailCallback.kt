/*
 * Fills GoodDetailModel from a common goods detail response and then sets the page state. All data
 * fields are stored before the page state moves to ORIGIN. IOException errors select NO_NETWORK,
 * and any other throwable selects NO_DATA.
 */
package com.cyvilor.taoke.module.detail

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.good.CommonGoodDetail
import io.github.evnevan.android.widget.e_2
import java.io.IOException

class CommonGoodDetailCallback(private val model: GoodDetailModel) :
    io.github.evnevan.pomelo.a_2<BaseResponse<CommonGoodDetail>>() {

    override fun c(resp: BaseResponse<CommonGoodDetail>) {
        val data = resp.data

        if (data != null) {
            model.images.set(data.homePics)
            model.shareCommission.set(data.commision)
            model.giftIntegral.set(data.commision)
            model.commonGoodDetail.set(data)
            model.description.set(data.description)
            model.videoUrl.set(resp.data.videoUrl)
            model.pageStateObservable.setPageState(e_2.ORIGIN)
        }

        // This check and the one above are exclusive, so each response sets exactly one page
        // state.
        if (resp.data == null) {
            model.pageStateObservable.setPageState(e_2.NO_DATA)
        }
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        if (throwable is IOException) {
            // Only IOException is treated as a connectivity failure; every other throwable falls
            // back to NO_DATA.
            model.pageStateObservable.setPageState(e_2.NO_NETWORK)
        } else {
            model.pageStateObservable.setPageState(e_2.NO_DATA)
        }
    }
}
