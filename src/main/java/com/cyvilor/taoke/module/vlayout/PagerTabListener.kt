package com.cyvilor.taoke.module.vlayout

import com.tmall.ultraviewpager.UltraViewPager

class PagerTabListener(private val pager: UltraViewPager,private val adapter: HomeBannerAdapter) :
    com.flyco.tablayout.listener.OnTabSelectListener {

    // The banner only scrolls on its own while the first tab is selected and it has more than one image
    override fun onTabSelect(position: Int) {
        // Leaving tab 0 calls pager.disableAutoScroll(). The 3000 ms auto scroll is set again only on tab 0 with
        // two or more images.
        if (position != 0) {
            pager.disableAutoScroll()
        } else {
            if (adapter.images.size > 1) {
                pager.setAutoScroll(3000)
            } else {
                pager.disableAutoScroll()
            }
        }
    }

    override fun onTabReselect(position: Int) {

    }
}
