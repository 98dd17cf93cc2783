/*
 * Updates a SKU tab's count badge whenever that page's totalCount changes.
 */
package com.cyvilor.taoke.module.detail

import android.view.View
import android.widget.TextView
import androidx.databinding.Observable
import com.cyvilor.taoke.R

class TabBadgeCallback(
    private val position: Int,
    private val item: GoodSpecificationCountFragment,
    private val fragment: GoodBugFragment,
    private val model: GoodDetailModel,
    private val adapter: DetailPagerAdapter
) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // Looks the tab up by position on every change, so the position must match the page's tab
        // index.
        val tab = fragment.tabLayout.getTabAt(position)
        val redView = tab?.getCustomView()?.findViewById<TextView>(R.id.tvRedView)
        // A count of 0 hides the badge, and any positive count shows it.
        if (item.totalCount.get() > 0) {
            redView?.visibility = View.VISIBLE
        } else {
            redView?.visibility = View.INVISIBLE
        }

        // Counts above 99 show "N". For example, 120 shows "N", while 5 shows "5".
        if (item.totalCount.get() > 99) {
            redView?.text = "N"
        } else {
            redView?.text = item.totalCount.get().toString()
        }
    }

}
