/*
 * Copies the first logistics trace into the model's billNo, companyName and logisticsSteps. When
 * the trace list is null or empty, it sets both text fields to "".
 */
package com.cyvilor.taoke.module.personal.delivery

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.captian.RespQueryDelivery
import io.github.evnevan.pomelo.a_2

class LogisticsTraceObserver(
  private val model: DeliveryModel
) : a_2<BaseResponse<RespQueryDelivery>>() {

  override fun c(resp: BaseResponse<RespQueryDelivery>) {
    if (resp.data.logisticsTrace?.isNotEmpty() == true) {
      val logisticsTrace = resp.data.logisticsTrace.first()!!
      model.billNo.value = logisticsTrace.logisticsBillNo
      model.companyName.value = logisticsTrace.logisticsCompany
      // Steps replace the list's contents; a null step list leaves it empty.
      model.logisticsSteps.clear()
      model.logisticsSteps.addAll(logisticsTrace.logisticsSteps ?: listOf())
    } else {
      // This branch leaves logisticsSteps untouched, so steps from an earlier load stay in the
      // list.
      model.billNo.value = ""
      model.companyName.value = ""
    }
  }
}
