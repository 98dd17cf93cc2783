/*
 * Serves pages straight from the owner's tabs list by index, read again on each call, so the count
 * and pages follow whatever that list holds.
 */
package com.cyvilor.taoke.module.detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class DetailPagerAdapter(
  private val owner: GoodBugFragment,
  fragmentManager: FragmentManager
) : FragmentPagerAdapter(fragmentManager) {

  override fun getItem(i: Int): Fragment {
    return owner.tabs[i]
  }

  override fun getCount()
    = owner.tabs.size
}
