/*
 * Serves pages straight from GuideActivity.fragments, so the count and each page follow that list;
 * an index past its end throws.
 */
package com.cyvilor.taoke.module

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class GuidePagerAdapter(internal val activity: GuideActivity, fm: FragmentManager) : FragmentPagerAdapter(fm) {

    override fun getItem(i: Int): Fragment {
        return activity.fragments[i]
    }

    override fun getCount(): Int = activity.fragments.size
}
