/*
 * Selecting a tab clears both the search box text and the activity's keyWord, so the new tab
 * starts unfiltered. Unselecting or reselecting a tab does nothing.
 */
package com.cyvilor.taoke.module.personal.captain

import com.google.android.material.tabs.TabLayout

class OrderTabSelectedListener(private val activity: CaptainOrderActivity) :
    TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        activity. etSearch.setText("")
        activity.keyWord.set("")
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
}
