/*
 * Tells the container's pager adapter to rebuild its pages each time the observed count changes.
 */
package com.cyvilor.taoke.module.search.list

import androidx.lifecycle.Observer

class PagerAdapterRefreshObserver(
    private val fragment: PDDTagListContainerFragment
) : Observer<Int> {

    override fun onChanged(count: Int?) {
        fragment.viewPager.adapter!!.notifyDataSetChanged()
    }
}
