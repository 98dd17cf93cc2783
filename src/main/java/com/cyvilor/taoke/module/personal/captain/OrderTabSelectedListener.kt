package com.cyvilor.taoke.module.personal.captain

import com.google.android.material.tabs.TabLayout

class OrderTabSelectedListener(private val activity: CaptainOrderActivity) :
    TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
    override fun a(tab: TabLayout.Tab?) {
        // Changing tabs through this callback empties the search field and passes an empty
        // keyword.
        activity. etSearch.setText("")
        activity.keyWord.set("")
    }

    override fun b(tab: TabLayout.Tab?) {

    }

    override fun c(tab: TabLayout.Tab?) {

    }
}
