/*
 * Pages the categories held by the owner's model: position 0 always shows the featured fragment,
 * and every other position shows a category fragment built from that category's id.
 */
package com.cyvilor.taoke.module.home

import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class CategoryPagerAdapter constructor(
  val owner: HomeContainerFragment,
  manager: FragmentManager
) : FragmentStatePagerAdapter(manager) {

  override inline fun getItem(position: Int): Fragment {
    return if (position == 0) {
      return HomeFeaturedFragment()
    } else {
      HomeContainerItemFragment.newInstance(owner.model.categories[position].id.toInt(), false)
    }
  }

  /**
   * The count is the full category list size, so the first category entry is the slot taken by the
   * featured page.
   */
  override inline fun getCount(): Int = owner.model.categories.size


  override inline fun getPageTitle(position: Int): CharSequence? =
    owner.model.categories[position].name
}
