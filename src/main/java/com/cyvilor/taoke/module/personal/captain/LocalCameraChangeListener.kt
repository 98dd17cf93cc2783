/*
 * Lets the map camera drive place searches: once a move ends, the activity animates and searches
 * around the new camera centre.
 */
package com.cyvilor.taoke.module.personal.captain

import com.amap.api.maps.AMap
import com.amap.api.maps.model.CameraPosition
import com.amap.api.services.core.LatLonPoint

class LocalCameraChangeListener(private val activity: CaptainLocalActivity) : AMap.OnCameraChangeListener {

    /**
     * Moves still in progress are ignored.
     */
    override fun onCameraChange(position: CameraPosition) {
    }

    override fun onCameraChangeFinish(position: CameraPosition) {
        activity.startJumpAnimation()
        activity.doSearchQuery(LatLonPoint(position.target.latitude, position.target.longitude))
    }

}
