/*
 * Stores the CommonConfig from a response into the model's commonConfig holder, after the base
 * class's c handler has run.
 */
package com.cyvilor.taoke.module.personal

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.CommonConfig

class CommonConfigCallback(private val model: PersonalModel) :
    io.github.evnevan.pomelo.a_2<BaseResponse<CommonConfig>>() {
    override fun c(resp: BaseResponse<CommonConfig>) {
        super.c(resp)
        model.commonConfig.setValue(resp.data)
    }
}
