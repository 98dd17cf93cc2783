/*
 * Keeps the two title tabs in step with swiping: when the pager settles on page 0 or 1, it selects
 * tvMineOrder or tvFansOrder through bindSelector, and any other position changes nothing.
 */
package com.cyvilor.taoke.module.personal.order

import androidx.viewpager.widget.ViewPager

internal class PageChangeListener(private val activity:PersonalOrderActivity) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        when (position) {
            0 -> {
                activity.bindSelector(activity.tvMineOrder)
            }
            1 -> {
                activity.bindSelector(activity.tvFansOrder)
            }
        }
    }

}
