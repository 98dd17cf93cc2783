/*
 * Serves the container's shared fragments list to its ViewPager, so the pages' order and count
 * follow that list.
 */
package com.cyvilor.taoke.module.personal

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class WithdrawPagerAdapter(
    private val outerFragment: WithdrawContainerFragment,
    fm: FragmentManager
) : FragmentPagerAdapter(fm) {
    override fun getItem(i: Int) =
        outerFragment.fragments[i]

    override fun getCount() =
        outerFragment.fragments.size
}
