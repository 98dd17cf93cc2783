/*
 * Handles the pay-order response by storing it in the model and then branching on payWay. A payWay
 * of 0 passes a mini program path carrying the order id and price to ShareManager. A payWay of 1
 * opens Alipay with payUrl and broadcasts "action_query_order_status", or shows a notice when
 * payUrl is empty. Any other payWay only stores the data.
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
import io.github.evnevan.android.utilities.g_2

class VipPayOrderCallback(
    private val model: VipInterestsPreviewOrderModel,
    private val activity: FragmentActivity,
    context: Activity,
    listener: io.github.evnevan.pomelo.b.a_2
) : io.github.evnevan.pomelo.c_2<BaseResponse<PayOrderEntity>>(context, listener) {

    override fun c(resp: BaseResponse<PayOrderEntity>) {
        super.c(resp)
        model.payOrderData.set(resp.data)
        when (resp.data.payWay) {
            0 -> {
                // With orderId 42 and price 9.9, the path becomes
                // /pages/appPay/appPay?order_id=42&price=9.9.
                ShareManager.getInstance().shareWechatMiniProgramPage(
                    "示例小程序",
                    "",
                    "示例小程序", null, "/pages/appPay/appPay?order_id=${resp.data.orderId}&price=${resp.data.price}"
                )
            }

            1 -> {
                // TextUtils.isEmpty treats both null and "" as empty, so the !! on the other
                // branch only sees a non-empty payUrl.
                if (TextUtils.isEmpty(resp.data.payUrl)) {
                    g_2.b("暂未开启该通道，敬请期待")
                } else {
                    openAlipay(resp.data.payUrl!!)
                    // The status-query broadcast goes out only on this branch, after openAlipay
                    // has been called.
                    BroadcastEventBus(model.lifecycleOwner).sendBroadcast("action_query_order_status")
                }
            }
        }
    }
}
