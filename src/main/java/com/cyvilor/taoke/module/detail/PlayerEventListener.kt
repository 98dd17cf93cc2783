/*
 * Watches player state changes and shows a warning toast whenever playback is set to run without a
 * Wi-Fi connection.
 */
package com.cyvilor.taoke.module.detail

import com.cyvilor.taoke.utilities.isWifiConnected
import com.google.android.exoplayer2.analytics.AnalyticsListener
import io.github.evnevan.android.utilities.ToastUtils

internal class PlayerEventListener : AnalyticsListener {

    override fun onPlayerStateChanged(eventTime: AnalyticsListener.EventTime?, playWhenReady: Boolean, playbackState: Int) {
        super.onPlayerStateChanged(eventTime, playWhenReady, playbackState)
        // Paused states and Wi-Fi connections stay silent.
        if (playWhenReady && !isWifiConnected()) {
            ToastUtils.show("当前非WIFI模式下播放，请注意移动流量消耗")
        }
    }

}
