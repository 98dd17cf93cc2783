/*
 * Calls the superclass's c, then replaces the model's companies with the response data, so
 * repeated loads never duplicate entries.
 */
package com.cyvilor.taoke.module.personal.delivery

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.good.LogisticsCompany
import io.github.evnevan.pomelo.a_2

class LogisticsCompanyObserver(
  private val model: DeliveryModel
) : a_2<BaseResponse<List<LogisticsCompany>>>() {

  override fun c(resp: BaseResponse<List<LogisticsCompany>>) {
    super.c(resp)
    model.companies.clear()
    model.companies.addAll(resp.data)
  }
}
