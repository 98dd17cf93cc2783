/*
 * Reacts to a coupon response by passing a non-empty coupon URL to the callback lambda and
 * skipping it when the URL is empty. After the superclass onError runs, an IOException also sends
 * the network-error string resource to g_2.b.
 */
package com.cyvilor.taoke.module.detail

import android.app.Activity
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.good.CommonGoodDetail
import com.cyvilor.taoke.data.entity.home.RespGetCoupon
import io.github.evnevan.android.utilities.g_2
import java.io.IOException

/**
 * context and options go straight to the superclass constructor.
 */
class CouponFetchCallback(
    private val model: GoodDetailModel,
    private val callback: (String) -> Unit,
    private val activity: Activity,
    private val detail: CommonGoodDetail,
    private val amount: Double,
    context: Activity,
    options: io.github.evnevan.pomelo.b.a_2
) : io.github.evnevan.pomelo.c_2<BaseResponse<RespGetCoupon>>(context, options) {

    override fun c(resp: BaseResponse<RespGetCoupon>) {
        val couponUrl = resp.data.couponUrl

        if (couponUrl.isNotEmpty()) {
            callback(couponUrl)
        }
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        if (throwable is IOException) {
            g_2.b(io.github.evnevan.android.c_2.a().getString(R.string.ui_str_network_error))
        }
    }
}
