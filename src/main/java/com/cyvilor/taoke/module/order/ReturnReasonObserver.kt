/*
 * After the base c handling, replaces the model's return reason options with the response's
 * refundReason list. Any nonzero isPartRefund allows a partial return, and 0 forbids it.
 */
package com.cyvilor.taoke.module.order

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.ReturnResult
import io.github.evnevan.pomelo.a_2

class ReturnReasonObserver constructor(
  private val model: ApplySaleOutModel
) : a_2<BaseResponse<ReturnResult>>() {

  override fun c(resp: BaseResponse<ReturnResult>) {
    super.c(resp)
    model.returnReasonOptions.clear()
    model.returnReasonOptions.addAll(resp.data.refundReason)
    model.isAllowPartReturn.value = resp.data.isPartRefund != 0
  }
}
