/*
 * ViewPager listener that keeps a WithdrawContainerFragment's tab headers in step with swipes:
 * selecting page 0 marks tvShopCommission and page 1 marks tvPromotionReward through
 * updateSelectedTab.
 */
package com.cyvilor.taoke.module.personal

import androidx.viewpager.widget.ViewPager

class TabPageChangeListener(private val owner: WithdrawContainerFragment) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Positions other than 0 and 1 change no tab.
        when (position) {
            0 -> owner.updateSelectedTab(owner.tvShopCommission)
            1 -> owner.updateSelectedTab(owner.tvPromotionReward)
        }
    }
}
