/*
 * Handles a tap on a nearby-POI row. The position indexes activity.aroundPoi, the map camera jumps
 * to that point at zoom 15, and the item becomes the activity's currentLocal.
 */
package com.cyvilor.taoke.module.personal.captain

import android.view.View
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.PoiItem
import com.orhanobut.logger.Logger

/**
 * As a (View, Int) -> Unit, it can be passed wherever a click lambda of that shape is expected.
 */
class PoiItemClickAction(private val activity: CaptainLocalActivity) : (View, Int) -> Unit {
    override fun invoke(view: View, position: Int) {
        onAroundPoiClick(view, position)
    }


    fun onAroundPoiClick(view: View, position: Int) {
        val aroundItem: PoiItem = activity.aroundPoi[position]
        val point = LatLng(aroundItem.latLonPoint.latitude, aroundItem.latLonPoint.longitude)
        activity.aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 15f))
        activity.currentLocal = aroundItem
        Logger.d(aroundItem)
    }

}
