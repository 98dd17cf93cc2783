/*
 * Picks where the splash screen goes once c receives the zone list. The first zone whose
 * tag_zone_id is "11" has its first tag serialized with Gson and sent to AdActivity under the key
 * "section". Otherwise, including an empty or null list or a call to onError, the main activity
 * opens and the splash activity finishes.
 */
package com.cyvilor.taoke.module

import com.google.gson.Gson
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.home.Section
import com.cyvilor.taoke.data.entity.home.Zone
import com.cyvilor.taoke.module.guide.AdActivity
import com.cyvilor.taoke.utilities.ActivityNavigator
import io.github.evnevan.pomelo.a_2

class SplashZoneSubscriber(private val activity: SplashActivity) :
        a_2<BaseResponse<List<Zone>>>() {

    override fun c(resp: BaseResponse<List<Zone>>) {
        super.c(resp)
        if (!resp.data.isNullOrEmpty()) {

            for (zone in resp.data) {
                if (zone.tag_zone_id == "11") {
                    // The first tag is cast to Section, so an empty tags_list or a tag of another
                    // type throws here.
                    val section = zone.tags_list[0] as Section
                    ActivityNavigator.startActivity2(
                            AdActivity::class.java,
                            "section" to Gson().toJson(section)
                    )
                    // Returning here skips activity.finish() below, so on the ad path this
                    // subscriber does not finish the splash activity.
                    return
                }
            }

            ActivityNavigator.openMainActivity()
        } else {
            ActivityNavigator.openMainActivity()
        }

        activity.finish()
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        ActivityNavigator.openMainActivity()
        activity.finish()
    }
}
