/*
 * Serves PersonalOrderActivity's fragments list to a ViewPager by position, so the page count and
 * order follow that list, which must be filled before this adapter is attached.
 */
package com.cyvilor.taoke.module.personal.order

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class OrderPagerAdapter2(private val activity:PersonalOrderActivity,manager: FragmentManager) : FragmentPagerAdapter(manager) {

    override fun getItem(position: Int): Fragment {
        return activity.fragments[position]
    }

    override fun getCount(): Int = activity.fragments.size

}
