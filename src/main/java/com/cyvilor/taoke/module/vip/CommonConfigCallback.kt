/*
 * After the base c handling, pushes the response's CommonConfig data into the model's commonConfig
 * with setValue.
 */
package com.cyvilor.taoke.module.vip

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.CommonConfig
import io.github.evnevan.pomelo.a_2

class CommonConfigCallback(private val model: VipModel) : a_2<BaseResponse<CommonConfig>>() {
    override fun c(resp: BaseResponse<CommonConfig>) {
        super.c(resp)
        model.commonConfig.setValue(resp.data)
    }
}
