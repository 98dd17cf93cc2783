/*
 * Handles the restart-payment response. An empty payUrl sends a "not yet enabled" message to
 * g_2.b. Otherwise it first starts QueryPayResultActivity with the payment entity as JSON and
 * isWaitPayOrder true, then opens payUrl with openAlipay.
 */
package com.cyvilor.taoke.module.personal.delivery

import android.text.TextUtils
import com.google.gson.Gson
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.good.PayOrderEntity
import com.cyvilor.taoke.module.detail.QueryPayResultActivity
import com.cyvilor.taoke.utilities.ActivityNavigator
import com.cyvilor.taoke.utilities.openAlipay
import io.github.evnevan.android.utilities.g_2
import io.github.evnevan.pomelo.a_2

class PayOrderObserver : a_2<BaseResponse<PayOrderEntity>>() {
  override fun c(resp: BaseResponse<PayOrderEntity>) {
    super.c(resp)

    if (TextUtils.isEmpty(resp.data.payUrl)) {
      g_2.b("暂未开通")
    } else {
      ActivityNavigator.startActivity2(
        QueryPayResultActivity::class.java,
        "payOrderEntity" to Gson().toJson(resp.data),
        "isWaitPayOrder" to true
      )
      openAlipay(resp.data.payUrl)
    }
  }
}
