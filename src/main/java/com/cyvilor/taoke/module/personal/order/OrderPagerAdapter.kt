/*
 * Serves the host's fragments list as pager pages: page i is host.fragments[i] and the count is
 * the list size, so the list must be filled before the ViewPager queries it.
 */
package com.cyvilor.taoke.module.personal.order

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

internal class OrderPagerAdapter(private val host: OrderTypeFragment, fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager) {

  override fun getItem(position: Int): Fragment {
    return host.fragments[position]
  }

  override fun getCount(): Int {
    return host.fragments.size
  }

}
