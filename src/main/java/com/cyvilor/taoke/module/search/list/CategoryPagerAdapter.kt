/*
 * Makes one pager page for each entry in the model's categories, titled with that entry's name.
 * The page count is read from the list size on each call, so the list must change before
 * notifyDataSetChanged is called.
 */
package com.cyvilor.taoke.module.search.list

import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class CategoryPagerAdapter(
    private val fragment: PDDTagListContainerFragment,
    private val model: PDDTagListContainerModel,
    fm: FragmentManager,
) : FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        val item = model.categories[position]
        // A fresh page fragment is built from the category's id each time the pager asks for this
        // position.
        return PDDTagListFragment.newInstance(item.id, 2, false)
    }

    override fun getCount(): Int {
        return model.categories.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        val item = model.categories[position]
        return item.name
    }
}
