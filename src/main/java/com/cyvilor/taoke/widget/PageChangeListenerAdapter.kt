package com.cyvilor.taoke.widget

import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager page listener that does nothing, for subclasses overriding only what they need.
 */
open class PageChangeListenerAdapter : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
