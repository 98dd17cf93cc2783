/*
 * Handles the pay-order response. It stores the returned order in model.payOrder, which the status
 * poller reads for its order id, then starts payment according to payWay.
 */
package com.cyvilor.taoke.module.detail

import android.app.Activity
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.good.PayOrderEntity
import com.cyvilor.taoke.module.personal.BroadcastEventBus
import com.cyvilor.taoke.share.ShareManager
import com.cyvilor.taoke.utilities.openAlipay
import io.github.evnevan.android.utilities.ToastUtils
import io.github.evnevan.pomelo.ResponseObserver
import io.github.evnevan.pomelo.listener.CalendarSelectedListener

class PayOrderObserver(
  private val model: PreviewModel,
  private val activity: FragmentActivity,
  activity1: Activity,
  callback: CalendarSelectedListener
) : ResponseObserver<BaseResponse<PayOrderEntity>>(activity1, callback) {

  override fun onSuccess(resp: BaseResponse<PayOrderEntity>) {
    super.onSuccess(resp)

    // The order is set before branching, so it is already in place when a status query begins.
    model.payOrder.set(resp.data)

    // payWay 0 opens a WeChat mini-program pay page with the order id and price in its query
    // string. payWay 1 opens the Alipay URL. Any other value only leaves the stored order.
    when (resp.data.payWay) {
      0 -> {
        ShareManager.lazyInstance.shareWechatMiniProgramPage("小蜜蜂", "",
          "小蜜蜂", null,
          "/pages/appPay/appPay?order_id=${resp.data.orderId}&price=${resp.data.price}"
        )
      }
      1 -> {
        // An empty payUrl gets a toast only, and no status-query broadcast is sent.
        if (TextUtils.isEmpty(resp.data.payUrl)) {
          ToastUtils.b("暂未开启该通道，敬请期待")
        } else {
          openAlipay(resp.data.payUrl)
          // In this observer, action_query_order_status is broadcast only on the Alipay path,
          // right after the Alipay page is opened.
          BroadcastEventBus(model.lifecycleOwner).sendBroadcast("action_query_order_status")
        }
      }
    }
  }

}
