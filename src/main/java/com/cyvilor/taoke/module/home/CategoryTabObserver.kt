/*
 * Rebuilds the home tabs whenever the observed Int changes, without reading its value: the pager
 * refreshes, keeps one page per category off-screen and takes its tab titles from category names.
 */
package com.cyvilor.taoke.module.home

import androidx.lifecycle.Observer

internal class CategoryTabObserver(
    private val fragment: HomeContainerFragment
) : Observer<Int> {

  override fun onChanged(data: Int?) {
    fragment.viewPager.adapter?.notifyDataSetChanged()
    fragment.viewPager.offscreenPageLimit =
        fragment.model.categories.size
    fragment.tabLayout.setupTitles(fragment.viewPager,
        fragment.model.categories.map { it.name }.toTypedArray())
  }
}
