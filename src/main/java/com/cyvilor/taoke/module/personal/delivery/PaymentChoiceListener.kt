/*
 * Acts on the chosen payment option. Index 0 shares a WeChat mini-program page whose path carries
 * the model's order id and price with restart_pay=1, index 1 calls restartPay, and other indexes
 * do nothing.
 */
package com.cyvilor.taoke.module.personal.delivery

import androidx.fragment.app.DialogFragment
import com.cyvilor.taoke.share.ShareManager

class PaymentChoiceListener(
  private val owner: DeliveryActivity
) : (DialogFragment, Int) -> Unit {

  override fun invoke(dialog: DialogFragment, i: Int) {
    when (i) {
      0 -> {
        ShareManager.getInstance().shareWechatMiniProgramPage(
          "小蜜蜂",
          "",
          "小蜜蜂",
          null,
          "/pages/appPay/appPay?order_id=${owner.model.orderId.value}&price=${owner.model.orderDetail.value?.price}&restart_pay=1"
        )
      }
      1 -> {
        owner.model.restartPay()
      }
    }
  }
}
