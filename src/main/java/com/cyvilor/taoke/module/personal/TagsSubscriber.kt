/*
 * Subscriber that refreshes PersonalModel.sections from a zone response, keeping only the
 * tags_list of the first zone.
 */
package com.cyvilor.taoke.module.personal

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.home.Zone
import io.github.evnevan.pomelo.a_2

class TagsSubscriber(private val model: PersonalModel) : a_2<BaseResponse<List<Zone>>>() {

    override fun c(resp: BaseResponse<List<Zone>>) {
        super.c(resp)
        // Cleared before the empty check, so a null or empty response leaves sections empty
        // instead of holding the previous tags.
        model.sections.clear()
        val data = resp.data
        if (data.isNullOrEmpty()) {
            return
        }
        model.sections.addAll(data[0].tags_list)
    }
}
