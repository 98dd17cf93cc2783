package com.cyvilor.taoke.module.community

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.home.Zone
import io.github.evnevan.pomelo.a_2

/**
 * 加载板块列表
 */
class ZoneTagsCallback(private val model: CommunityItemModel) : a_2<BaseResponse<List<Zone>>>() {
  override fun c(resp: BaseResponse<List<Zone>>) {
    super.c(resp)
    // Takes tags from the first zone only; no zones means no tags.
    model.sectionList.a(resp.data.firstOrNull()?.tags_list?.toMutableList() ?: mutableListOf())
  }


}
