/*
 * Response handler that, when the zone list is non-empty, passes only the first zone's tags_list
 * to the model's recommendSections.
 */
package com.cyvilor.taoke.module.home

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.home.Zone
import io.github.evnevan.pomelo.a

class FeaturedZoneObserver(
    private val model: HomeFeaturedModel
) : a<BaseResponse<List<Zone>>>() {

  override fun c(resp: BaseResponse<List<Zone>>) {
    super.c(resp)
    if (!resp.data.isNullOrEmpty()) {
      model.recommendSections.a(resp.data[0].tags_list)
    }
  }
}
