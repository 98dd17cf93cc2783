/*
 * Extends a_2 for integral responses: its c override runs the base c first, then stores the
 * response data in the model's integralEntity field.
 */
package com.cyvilor.taoke.module.order

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.order.UIntegralEntity
import io.github.evnevan.pomelo.a_2

class IntegralObserver constructor(
  private val model: ApplySaleOutModel
) : a_2<BaseResponse<UIntegralEntity>>() {
    override fun c(resp: BaseResponse<UIntegralEntity>) {
        super.c(resp)
        model.integralEntity.set(resp.data)
    }
}
