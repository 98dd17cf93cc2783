/*
 * Feeds the pager directly from the activity's fragments list, so the page count and page order
 * both follow that list. The list must be filled before the pager asks for pages.
 */
package com.cyvilor.taoke.module.personal

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FansPagerAdapter(private val activity: FansActivity, fm: FragmentManager) : FragmentPagerAdapter(fm) {

  override fun getItem(position: Int): Fragment {
    return activity.fragments[position]
  }

  override fun getCount(): Int {
    return activity.fragments.size
  }
}
