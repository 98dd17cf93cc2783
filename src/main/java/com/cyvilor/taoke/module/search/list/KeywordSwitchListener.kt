package com.cyvilor.taoke.module.search.list

import com.cyvilor.taoke.widget.UISwitchView

class KeywordSwitchListener(
    private val fragment: KeywordListFragment,
    private val switchView: UISwitchView
) : UISwitchView.OnStateChangedListener {

    /**
     * Keeps the switch in step with checked and stores the coupon filter. It then puts the pager
     * back on the first page and calls refreshLayout.autoRefresh().
     */
    override fun onStateChanged(view: UISwitchView, checked: Boolean) {
        switchView.setSwitchState(checked)
        fragment.model.setUseCoupon(checked)
        fragment.creator.loadController.pager.reset()
        fragment.refreshLayout.autoRefresh()
    }
}
