/*
 * Spreads a list of zones over featuredModel. On success, it sets the page state to ORIGIN and
 * routes each zone's tags_list by tag_zone_id into the first to fifth section lists or the two
 * section fields. Errors set NO_NETWORK for an IOException and NO_DATA otherwise. d reports a null
 * or empty zone list. Zones with other ids are skipped, and super.a runs once every zone is
 * applied.
 */
package com.cyvilor.taoke.module.self

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.home.Zone
import java.io.IOException

class SelfZoneObserver(
    private val featuredModel: SelfFeaturedModel,
    private val loader: io.github.evnevan.android.c.f_2,
    pageLoader: io.github.evnevan.android.c.f_2
) : io.github.evnevan.android.c.f_2.b_2<BaseResponse<List<Zone>>>(pageLoader) {
    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        if (throwable is IOException) {
            featuredModel.pageStateObservable.a(io.github.evnevan.android.widget.e_2.NO_NETWORK)
        } else {
            featuredModel.pageStateObservable.a(io.github.evnevan.android.widget.e_2.NO_DATA)
        }
    }

    override fun d(resp: BaseResponse<List<Zone>>): Boolean =
        resp.data.isNullOrEmpty()

    override fun a(resp: BaseResponse<List<Zone>>, pager: io.github.evnevan.android.c.b_2) {
        featuredModel.pageStateObservable.a(io.github.evnevan.android.widget.e_2.ORIGIN)
        val zones = resp.data
        for (zone in zones) {
            when (zone.tag_zone_id) {
                "17" -> {
                    featuredModel.secondSections.a(zone.tags_list)
                }
                "18" -> {
                    featuredModel.firstSections.a(zone.tags_list)
                }
                "20" -> {
                    featuredModel.thirdSections.a(zone.tags_list)
                }
                "21" -> {
                    featuredModel.fourthSections.a(zone.tags_list)
                }
                "19" -> {
                    if (!zone.tags_list.isNullOrEmpty()) {
                        featuredModel.firstSectionField.set(zone.tags_list[0])
                        // Example: five tags put the first in firstSectionField and indices 1 to 4
                        // into fifthSections; a single tag yields an empty fifthSections list.
                        val fifthSections =
                            zone.tags_list.subList(1, zone.tags_list.size)
                        featuredModel.fifthSections.a(fifthSections)
                    }
                }
                "22" -> {
                    if (!zone.tags_list.isNullOrEmpty()) {
                        val section = zone.tags_list[0]
                        featuredModel.secondSectionField.set(section)
                        // The first section's tag_id becomes tagId. Only that section's goods_list
                        // replaces goodsList, and only when non-empty, so a null or empty one
                        // keeps the previous goods.
                        featuredModel.tagId = section.tag_id

                        val goodsList = section.goods_list
                        if (goodsList != null) {
                            if (goodsList.isNotEmpty()) {
                                featuredModel.goodsList.a(section.goods_list)
                            }
                        }
                    }
                }
            }
        }
        super.a(resp, pager)
    }
}
