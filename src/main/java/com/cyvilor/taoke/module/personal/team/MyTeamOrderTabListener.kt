/*
 * Tab listener that puts the selected tab's title into the activity's currentPlatform.
 */
package com.cyvilor.taoke.module.personal.team

import com.google.android.material.tabs.TabLayout

class MyTeamOrderTabListener internal constructor(private val activity: MyTeamOrderActivity, private val titles: Array<String>): TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
    override fun onTabSelected(tab: TabLayout.Tab): Unit {
        // tab.getPosition() indexes titles, so tab order must match the titles array.
        activity.currentPlatform.setValue(titles[tab.getPosition()])
    }

    /**
     * Unselecting and reselecting a tab do nothing, so reselecting the current tab sets no new
     * value.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?): Unit {
    }

    override fun onTabReselected(tab: TabLayout.Tab?): Unit {
    }
}
