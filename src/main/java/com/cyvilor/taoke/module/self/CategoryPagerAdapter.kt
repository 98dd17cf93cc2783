/*
 * Supplies the view pager's pages and tab titles from the model's category list, one page per
 * category.
 */
package com.cyvilor.taoke.module.self

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class CategoryPagerAdapter internal constructor(
  private val container: SelfContainerFragment,
  fragmentManager: FragmentManager
) :
    androidx.fragment.app.FragmentStatePagerAdapter(fragmentManager) {
    override fun getItem(position: Int): Fragment {
        // Position 0 always shows the featured page, so the first category's id is never used;
        // every other page gets its category id as an Int.
        return if(position == 0){
            SelfFeaturedFragment()
        }else{
            SelfContainerItemFragment.newInstance(
                container.model.categories.get(
                    position
                ).id.toInt()
            )
        };
    }

    /**
     * Count and titles read the live list, so changing it needs notifyDataSetChanged before the
     * pager reads it again.
     */
    override fun getCount(): Int {
        return container.model.categories.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return container.model.categories.get(position).name
    }
}
