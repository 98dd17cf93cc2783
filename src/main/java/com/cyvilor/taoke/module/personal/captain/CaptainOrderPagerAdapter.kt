/*
 * Backs the order tab pager with the activity's own fragment list and tab titles. It reads both on
 * every call, so the page count, pages and titles follow activity.fragments and activity.mTabTitle
 * index by index.
 */
package com.cyvilor.taoke.module.personal.captain

import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class CaptainOrderPagerAdapter(private val activity: CaptainOrderActivity, fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager) {
    override fun getCount(): Int {
        return activity.fragments.size
    }

    override fun getItem(i: Int): Fragment {
        return  activity.fragments[i]
    }

    override fun getPageTitle(i: Int): CharSequence? {
        return  activity.mTabTitle[i]
    }

}
