/*
 * Serves the activity's fragments and titles to a ViewPager by position. The count comes from
 * fragments, so titles must have at least as many entries.
 */
package com.cyvilor.taoke.module.personal.team

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class MyTeamPagerAdapter(private val activity: MyTeamActivity, fm: FragmentManager) :
  androidx.fragment.app.FragmentPagerAdapter(fm) {
  override fun getItem(position: Int): Fragment {
    return activity.fragments[position] as Fragment
  }

  override fun getCount(): Int {
    return activity.fragments.size
  }

  override fun getPageTitle(position: Int): CharSequence {
    return activity.titles[position]
  }
}
