package com.cyvilor.taoke.module.home

import androidx.lifecycle.Observer

internal class CategoryTabObserver(
    private val fragment: HomeContainerFragment
) : Observer<Int> {

  /**
   * The offscreen limit equals the category count, so each category page, once created, is kept
   * alive while swiping.
   */
  override fun onChanged(data: Int?) {
    HomeContainerFragment.viewPagerOf(fragment).adapter?.notifyDataSetChanged()
    HomeContainerFragment.viewPagerOf(fragment).offscreenPageLimit =
        HomeContainerFragment.modelOf(fragment).categories.size
    HomeContainerFragment.tabLayoutOf(fragment).setupWithViewPager(HomeContainerFragment.viewPagerOf(fragment),
        *HomeContainerFragment.modelOf(fragment).categories.map { it.name }.toTypedArray())
  }
}
