/*
 * Writes the direct and indirect fan counts from a response into the two type labels of a
 * FansActivity, after the base c handler has run; for example, directCount 5 shows 直邀(5).
 */
package com.cyvilor.taoke.module.personal

import com.cyvilor.taoke.data.entity.AllFansEntity
import com.cyvilor.taoke.data.entity.BaseResponse

class FansCountCallback(private val activity: FansActivity) :
    io.github.evnevan.pomelo.a_2<BaseResponse<AllFansEntity>>() {
    override fun c(resp: BaseResponse<AllFansEntity>) {
        super.c(resp)

        activity.tvTypeDirect.text = "直邀(${resp.data.directCount})"

        activity.tvTypeIndirect.text = "推荐(${resp.data.indirectCount})"
    }
}
