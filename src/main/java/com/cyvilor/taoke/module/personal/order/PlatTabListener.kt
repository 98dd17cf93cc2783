package com.cyvilor.taoke.module.personal.order

import com.google.android.material.tabs.TabLayout

class PlatTabListener(private val activity: CommonOrderActivity) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val plateTabList = activity.model.platformValues
        // The index comes from tabLayoutPlat rather than the tab argument. platformValues must be
        // ordered like the tabs, or the wrong type is set.
        val index = activity.tabLayoutPlat.selectedTabPosition
        activity.model.platformData.setValue(plateTabList[index])
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

}
