/*
 * Backs a view pager with one JDTagListFragment per entry in containerModel.categories, each built
 * when its position is asked for.
 */
package com.cyvilor.taoke.module.search.list

import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Pages, count and titles all index containerModel.categories, so positions must stay within its
 * current size.
 */
class JDCategoryPagerAdapter(
    private val fragment: JDTagListContainerFragment,
    private val containerModel: JDTagListContainerModel,
    fm: FragmentManager
) : FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        // Each page passes its category id, 2 and false to newInstance.
        return JDTagListFragment.newInstance(containerModel.categories[position].id, 2, false)
    }

    /**
     * Read live, so after categories changes, notifyDataSetChanged is needed before the pager sees
     * the new size.
     */
    override fun getCount() = containerModel.categories.size

    override fun getPageTitle(position: Int): CharSequence? {
        return containerModel.categories[position].name
    }
}
