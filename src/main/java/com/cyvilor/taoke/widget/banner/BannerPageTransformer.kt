package com.cyvilor.taoke.widget.banner

import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Shrinks a banner page a little as it moves away from the centre, so a swipe reads as depth.
 */
class BannerPageTransformer : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val scale = maxOf(0.9f, 1 - Math.abs(position) * 0.1f)
        page.scaleY = scale
    }
}
