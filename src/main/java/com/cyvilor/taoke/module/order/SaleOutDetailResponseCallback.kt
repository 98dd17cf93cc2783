/*
 * On a successful detail request, publishes the data to detailLiveData and replaces imageUrl with
 * the returned voucher list.
 */
package com.cyvilor.taoke.module.order

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.good.SaleOutDetailEntity
import io.github.evnevan.pomelo.AndroidSubscriber

class SaleOutDetailResponseCallback(private val model: SaleOutDetailModel) : AndroidSubscriber<BaseResponse<SaleOutDetailEntity>>() {

    override fun onSuccess(resp: BaseResponse<SaleOutDetailEntity>) {
        super.onSuccess(resp)

        model.detailLiveData.value = resp.data


        // Clearing first keeps a repeat request from appending duplicates; null or empty vouchers
        // leave the list empty.
        model.imageUrl.clear()
        if (resp.data.refundVouchers != null && resp.data.refundVouchers.isNotEmpty()) {
            model.imageUrl.addAll(resp.data.refundVouchers)
        }
    }

}
