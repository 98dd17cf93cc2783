/*
 * Serves the ViewPager's pages and tab titles from the owning BrandSaleFragment's lists, so titles
 * needs an entry at every index that fragments has.
 */
package com.cyvilor.taoke.module.brand

import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class BrandPagerAdapter(
  private val fragment: BrandSaleFragment,
  fm : FragmentManager
) : FragmentStatePagerAdapter(fm){

  override fun getItem(position: Int): Fragment = fragment.fragments[position]

  override fun getCount(): Int = fragment.fragments.size

  override fun getPageTitle(position: Int): CharSequence? = fragment.titles[position]
}
