/*
 * Empties model.sections, then fills it with the first zone's tags_list; a null or empty data list
 * leaves sections empty.
 */
package com.cyvilor.taoke.module.vip

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.home.Zone
import io.github.evnevan.pomelo.a_2

class ZoneTagsCallback(private val model: VipModel) : a_2<BaseResponse<List<Zone>>>() {

    override fun c(resp: BaseResponse<List<Zone>>) {
        super.c(resp)
        model.sections.clear()
        resp.data?.apply {
            if (isNotEmpty()) {
                model.sections.addAll(get(0).tags_list)
            }
        }
    }
}
