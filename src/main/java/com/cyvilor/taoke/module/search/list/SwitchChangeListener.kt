/*
 * When the coupon switch changes, it updates the view and the model, resets paging, and reloads.
 */
package com.cyvilor.taoke.module.search.list

import com.cyvilor.taoke.widget.UISwitchView

class SwitchChangeListener(
    private val owner: JDTagListFragment
) : UISwitchView.OnStateChangedListener {
    override fun onStateChanged(view: UISwitchView, checked: Boolean) {
        owner.switchView.setSwitchState(checked)

        (owner.model as JDTagListModel).setUseCoupon(checked)

        // The reset comes before the refresh, so the reload starts at the first page.
        owner.creator.loadController.pager.reset()
        owner.refreshLayout.autoRefresh()
    }
}
