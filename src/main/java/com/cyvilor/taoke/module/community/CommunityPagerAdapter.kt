/*
 * Feeds CommunityMainFragment's fragments and titles to the ViewPager by position.
 */
package com.cyvilor.taoke.module.community

import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class CommunityPagerAdapter(
    private val mainFragment: CommunityMainFragment,

    fm: FragmentManager
) : FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment = mainFragment.fragments[position]

    /**
     * The page count follows fragments, so titles needs at least as many entries.
     */
    override fun getCount(): Int = mainFragment.fragments.size

    override fun getPageTitle(position: Int): CharSequence = mainFragment.titles[position]
}
