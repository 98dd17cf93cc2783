/*
 * Paged subscriber for the home zone list that routes each zone's tags by tag_zone_id into the
 * matching HomeFeaturedModel fields and drives DialogManager's readiness flags. On success it
 * passes e.ORIGIN to the page state, dispatches every zone, then calls the superclass; on error it
 * sets both dialog flags and picks NO_NETWORK or NO_DATA.
 */
package com.cyvilor.taoke.module.home

import android.text.TextUtils
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.home.Section
import com.cyvilor.taoke.data.entity.home.Zone
import com.cyvilor.taoke.module.dialog.DialogManager
import com.cyvilor.taoke.module.dialog.MainActiveDialog
import com.cyvilor.taoke.utilities.SpUtils
import io.github.evnevan.android.c.b
import io.github.evnevan.android.c.f
import io.github.evnevan.android.widget.e
import java.io.IOException

class ZonePageSubscriber(
    private val model: HomeFeaturedModel,
    private val loader: f,
    host: f
) : f.b<BaseResponse<List<Zone>>>(host) {

  /**
   * A null or empty zone list counts as an empty response.
   */
  override fun d(response: BaseResponse<List<Zone>>): Boolean {
    return response.data.isNullOrEmpty()
  }

  override fun a(resp: BaseResponse<List<Zone>>, pager: b) {
    model.pageStateObservable.a(e.ORIGIN)

    val labelList = resp.data.map { it.tag_zone_id }
    // Without the ad zone there is no main dialog to wait for
    if (!labelList.contains("10")) {
      DialogManager.hostReady.set(true)
    }

    // Zones with unlisted ids are ignored; a repeated id is handled again, so the later zone's
    // tags are passed last.
    resp.data.forEach {
      when (it.tag_zone_id) {
        "1" -> {
          model.bannerSections.a(it.tags_list)
        }
        "3" -> {
          model.categorySections.a(it.tags_list)
        }
        "15" -> {
          model.hotSections.a(it.tags_list)
        }
        "14" -> {
          model.newSections.a(it.tags_list)
        }
        "16" -> {
          model.recommendSections.a(it.tags_list)
        }
        "6" -> {
          model.liveSections.a(it.tags_list)
        }
        "4" -> {
          // The first tag becomes todaySections and the rest go to topSections; with a single tag
          // topSections receives an empty sublist.
          if (!it.tags_list.isNullOrEmpty()) {
            model.todaySections.set(it.tags_list[0])
            model.topSections.a(it.tags_list.subList(1, it.tags_list.size))
          }
        }
        "7" -> {
          if (!it.tags_list.isNullOrEmpty()) {
            val section = it.tags_list[0] as Section
            model.featuredSections.set(section)
            model.tagId = section.tag_id
            // Embedded goods seed goodsList only when present, so an empty featured section leaves
            // earlier goods in place.
            if (!section.goods_list.isNullOrEmpty()) {
              model.goodsList.a(section.goods_list)
            }
          }
        }
        "10" -> {
          if (!it.tags_list.isNullOrEmpty()) {
            val section = it.tags_list[0] as Section
            if (!TextUtils.isEmpty(section.appindex_ad_display_type)) {
              model.flashSections.set(section)
            }
            // The stored id shows the main dialog once per ad id: a stored 42 with a new 42 skips
            // it, while 43 is saved and its dialog enqueued.
            if (SpUtils.default.getString("save_main_ad_id") != section.tag_id) {
              SpUtils.default.putString("save_main_ad_id", section.tag_id)
              val dialog = MainActiveDialog.newInstance(section)
              DialogManager.enqueue(dialog)
              DialogManager.hostReady.set(true)
            }
          }
        }
      }
    }

    super.a(resp, pager)
  }

  override fun onError(throwable: Throwable) {
    super.onError(throwable)
    DialogManager.dataReady.set(true)
    DialogManager.hostReady.set(true)

    if (throwable is IOException) {
      model.pageStateObservable.a(e.NO_NETWORK)
    } else {
      model.pageStateObservable.a(e.NO_DATA)
    }
  }

}
