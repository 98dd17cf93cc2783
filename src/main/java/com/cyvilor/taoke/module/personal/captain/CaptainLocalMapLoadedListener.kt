/*
 * After the AMap map finishes loading, asks CaptainLocalActivity to add its markers, so they never
 * go onto an unready map.
 */
package com.cyvilor.taoke.module.personal.captain

import com.amap.api.maps.AMap

/**
 * @Description 监听地图加载完成
 */

internal class CaptainLocalMapLoadedListener(private val activity: CaptainLocalActivity) : AMap.OnMapLoadedListener {
    override fun onMapLoaded() {
        activity.addMarkersToMap()// 往地图上添加marker
    }
}
