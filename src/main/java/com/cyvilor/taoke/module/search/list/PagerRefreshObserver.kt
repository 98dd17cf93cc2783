/*
 * Ignores the Int it observes and, on each change, refreshes the fragment's pager adapter, which
 * must already be set.
 */
package com.cyvilor.taoke.module.search.list

import androidx.lifecycle.Observer

class PagerRefreshObserver<T>(private val fragment: JDTagListContainerFragment):Observer<Int>{
    override fun onChanged(refresh: Int?) {
        val viewPager = fragment.viewPager
        viewPager.adapter!!.notifyDataSetChanged()
    }
}
