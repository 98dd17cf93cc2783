/*
 * Serves the activity's fragments list as pager pages and titles page n with mTabTitle[n]. The
 * count comes from fragments alone, so mTabTitle needs at least as many entries.
 */
package com.cyvilor.taoke.module.personal.captain

import androidx.fragment.app.Fragment

class CaptainWithdrawPagerAdapter(private val activity: CaptainWithdrawFlowActivity,
                                  fm: androidx.fragment.app.FragmentManager) : androidx.fragment.app.FragmentStatePagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return activity.fragments[position]
    }

    override fun getCount(): Int {
        return activity.fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return activity.mTabTitle[position]
    }
}
