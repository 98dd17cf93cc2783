/*
 * Reloads the detail video whenever the model's URL changes: it builds a media source for the new
 * URL, prepares the player, starts playback only on Wi-Fi, mutes the music stream, and attaches
 * the data-usage warning listener.
 */
package com.cyvilor.taoke.module.detail

import android.content.Context
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import androidx.databinding.Observable
import com.cyvilor.taoke.utilities.CommonUtils
import com.cyvilor.taoke.utilities.isWifiConnected
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory

class VideoUrlChangeCallback(val activity: GoodDetailActivity) : Observable.OnPropertyChangedCallback() {

  /**
   * One listener instance per callback, so it can be removed and re-added by identity.
   */
  private val playerEventListener = PlayerEventListener()

  override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
    val dataSourceFactory = DefaultDataSourceFactory(
        activity,
        CommonUtils.buildUserAgent(activity, "小蜜蜂"))
    // This is the MediaSource representing the media to be played.
    val videoSource = ExtractorMediaSource.Factory(dataSourceFactory)
        .createMediaSource(Uri.parse(activity.model.videoUrl.get()))
    // Prepare the player with the source.
    activity.simpleExoPlayer.prepare(videoSource)
    // On mobile data the video is prepared but waits for the user to start it.
    activity.simpleExoPlayer.setPlayWhenReady(isWifiConnected())
    // ADJUST_MUTE needs API 23; older versions fall back to setStreamMute.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      val audioManager = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager

      audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_MUTE, 0)
    } else {
      val audioManager = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
      audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true)
    }
    // Removing first keeps repeated URL changes from registering the listener twice.
    activity.simpleExoPlayer.removeAnalyticsListener(playerEventListener)
    activity.simpleExoPlayer.addAnalyticsListener(playerEventListener)
  }
}
