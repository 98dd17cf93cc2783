/*
 * Handles a pay-order response once the base handling in super.c has run. An empty payUrl passes a
 * "channel not yet open" text to g_2.b and stops; any other URL goes to openAlipay.
 */
package com.cyvilor.taoke.module.detail

import android.text.TextUtils
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.good.PayOrderEntity
import com.cyvilor.taoke.utilities.openAlipay
import io.github.evnevan.android.utilities.g_2
import io.github.evnevan.pomelo.a_2

class PayOrderSubscriber internal constructor() : a_2<BaseResponse<PayOrderEntity>>() {

    override fun c(resp: BaseResponse<PayOrderEntity>) {
        super.c(resp)

        // TextUtils.isEmpty treats null and "" alike, so both stop here without calling
        // openAlipay.
        if (TextUtils.isEmpty(resp.data.payUrl)) {
            g_2.b("该支付渠道暂未开通")

            return
        }

        openAlipay(resp.data.payUrl)
    }
}
