/*
 * Fills in WebviewActivity's share layout from a coupon search response and reports a failure
 * message on error.
 */
package com.cyvilor.taoke.module.common.ui

import android.app.Activity
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.home.RespSearchCoupon
import io.github.evnevan.android.utilities.g_2
import io.github.evnevan.pomelo.c_2

class ShareCouponObserver internal constructor(
  private val activity: WebviewActivity, hostActivity: Activity,
  callback: io.github.evnevan.pomelo.b.a_2
) : c_2<BaseResponse<RespSearchCoupon>>(hostActivity, callback) {

  /**
   * Shows the share layout, then writes the same commission value into both the share and buy
   * tips, so 3.5 appears in both.
   */
  override fun c(resp: BaseResponse<RespSearchCoupon>) {
    activity.showGoodShareLayout()
    activity.getTvShareTip().text = "分享赚￥" + resp.data.commission
    activity.getTvBuyTip().text = "购买赚￥" + resp.data.commission
  }

  override fun onError(throwable: Throwable) {
    // The failure message goes to g_2.b before the base error handling runs.
    g_2.b("查找商品失败")
    super.onError(throwable)
  }
}
