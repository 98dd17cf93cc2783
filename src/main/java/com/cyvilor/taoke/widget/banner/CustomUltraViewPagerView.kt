/*
 * A pager view that attaches a BannerFlingHelper, built from its own context, to itself as soon as
 * it is constructed.
 */
package com.cyvilor.taoke.widget.banner

import android.content.Context
import android.util.AttributeSet
import com.tmall.ultraviewpager.UltraViewPagerView

class CustomUltraViewPagerView(context: Context, attrs: AttributeSet?) :
    UltraViewPagerView(context, attrs) {

    init {
        val flingHelper = BannerFlingHelper(context)
        flingHelper.attachToViewPager(this)
    }
}
