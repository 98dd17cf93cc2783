/*
 * Pages over the activity's fragments and titles lists by position. Count comes only from
 * fragments while titles is indexed by the same position, so titles needs at least as many entries
 * as fragments.
 */
package com.cyvilor.taoke.module.message

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class CommissionPagerAdapter(private val activity: CommissionMessageActivity, fm: FragmentManager): FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment = activity.fragments[position]

    override fun getCount(): Int = activity.fragments.size

    override fun getPageTitle(position: Int): CharSequence?{
        return activity.titles[position]
    }
}
