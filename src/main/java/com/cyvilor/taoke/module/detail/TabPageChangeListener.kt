/*
 * Keeps the video and image tab labels in step with the pager page and starts or stops the host's
 * player accordingly. Only the video page, when a video URL exists, may play; every other page
 * shows the image tab and pauses playback.
 */
package com.cyvilor.taoke.module.detail

import android.text.TextUtils
import android.widget.TextView
import com.cyvilor.taoke.widget.PageChangeListenerAdapter

class TabPageChangeListener(
    private val host: GoodVideoImageAdapter,
    private val tvVideo: TextView,
    private val tvImage: TextView
) : PageChangeListenerAdapter() {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // Page 0 counts as the video page only while videoUrl is non-empty; with an empty URL,
        // page 0 selects the image tab and playback is paused. On the video page, play-when-ready
        // follows host.enabled rather than always starting.
        if (!TextUtils.isEmpty(host.videoUrl.get()) && position == 0) {
            tvVideo.isSelected = true
            tvImage.isSelected = false
            host.simpleExoPlayer.setPlayWhenReady(host.enabled)
        } else {
            tvVideo.isSelected = false
            tvImage.isSelected = true
            host.simpleExoPlayer.setPlayWhenReady(false)
        }
    }
}
