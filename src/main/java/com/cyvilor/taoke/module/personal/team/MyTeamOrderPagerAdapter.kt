/*
 * Pager adapter that shows a fixed set of order fragments, one per title.
 */
package com.cyvilor.taoke.module.personal.team

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MyTeamOrderPagerAdapter internal constructor(private val activity: MyTeamOrderActivity,
                                              val fragments: Array<MyTeamOrderChildFragment>,
                                              private val titles: Array<String>,
                                              fragmentManager: FragmentManager
): FragmentPagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment {
        // The fragment at a position is taken from fragments by the same index as its title.
        return this@MyTeamOrderPagerAdapter.fragments[position]
    }

    override fun getCount(): Int {
        // The page count comes from titles, so fragments must have at least titles.size entries or
        // getItem fails.
        return titles.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }
}
