/*
 * Maps tab selection to order status: the selected position indexes model.statusValues, and the
 * result goes into model.statusData.
 */
package com.cyvilor.taoke.module.personal.order

import com.google.android.material.tabs.TabLayout

class CommonOrderTabSelectedListener(private val activity: CommonOrderActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Reads selectedTabPosition rather than the tab argument; e.g. position 2 stores
        // statusValues[2], so statusValues needs an entry for every tab.
        activity.model.statusData.setValue(activity.model.statusValues[activity.tabOrderStatus.selectedTabPosition])
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    /**
     * Empty, so tapping the current tab again does not reset statusData.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
