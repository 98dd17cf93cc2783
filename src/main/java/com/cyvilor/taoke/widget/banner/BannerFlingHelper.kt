package com.cyvilor.taoke.widget.banner

import android.content.Context
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager

/**
 * Gives a banner's ViewPager a scroller of its own friction, so a fling settles on the next page more
 * gently than ViewPager's default.
 */
class BannerFlingHelper(private val context: Context) {

    private var friction = android.view.ViewConfiguration.getScrollFriction()

    fun setFriction(friction: Float) {
        this.friction = friction
    }

    /** Puts the scroller into [viewPager] (ViewPager keeps it in a private field). */
    fun attachToViewPager(viewPager: ViewPager) {
        val scroller = Scroller(context, DecelerateInterpolator())
        scroller.setFriction(friction)
        val field = ViewPager::class.java.getDeclaredField("mScroller")
        field.isAccessible = true
        field.set(viewPager, scroller)
    }
}
