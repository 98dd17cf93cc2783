package com.cyvilor.taoke.module.personal.order

import com.flyco.tablayout.listener.OnTabSelectListener

class OrderTypeTabListener(private val activity: CommonOrderActivity) : OnTabSelectListener {

    override fun onTabReselect(position: Int) {
    }

    override fun onTabSelect(position: Int) {
        val orderTypeList = activity.model.orderTypeValues
        // The tab position indexes orderTypeValues directly, so the tab order must match that list.
        activity.model.orderTypeData.setValue(orderTypeList[position])
    }
}
