/*
 * Keeps GuideActivity's two indicator views in step with the ViewPager. Page 0 selects tvLeft,
 * page 1 selects tvRight, and any other position changes nothing; scroll callbacks are ignored.
 */
package com.cyvilor.taoke.module

import androidx.viewpager.widget.ViewPager

class GuidePageListener(private val activity : GuideActivity) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(position: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        when(position){
            0 -> {
                activity.tvLeft.isSelected = true
                activity.tvRight.isSelected = false
            }
            1 -> {
                activity.tvLeft.isSelected = false
                activity.tvRight.isSelected = true
            }
        }
    }

}
