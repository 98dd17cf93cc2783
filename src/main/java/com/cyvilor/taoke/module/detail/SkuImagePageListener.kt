/*
 * When the pager settles on a page, loads that position's SKU image from owner.skuInfos into
 * owner.goodImage, so page indexes must line up with skuInfos. Scroll callbacks do nothing.
 */
package com.cyvilor.taoke.module.detail

import androidx.viewpager.widget.ViewPager
import io.github.evnevan.pineapple.Pineapple

class SkuImagePageListener(private val owner: GoodBugFragment) : ViewPager.OnPageChangeListener {

  override fun onPageScrollStateChanged(state: Int) {
  }

  override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
  }

  override fun onPageSelected(position: Int) {
    Pineapple.currentContext().load(owner.goodImage, owner.skuInfos[position].skuImageUrl)
  }
}
