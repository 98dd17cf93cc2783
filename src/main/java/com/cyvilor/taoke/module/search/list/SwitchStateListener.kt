/*
 * Handles a change of the sort-bar switch. It mirrors the new state onto fragment.switchView,
 * stores it as model.couponEnabled, calls creator.b().b().c() and then starts an auto refresh.
 */
package com.cyvilor.taoke.module.search.list

import com.cyvilor.taoke.widget.UISwitchView

internal class SwitchStateListener(private val fragment: PDDTagListFragment) : UISwitchView.OnStateChangedListener {

    override fun onStateChanged(view: UISwitchView, checked: Boolean) {
        fragment.switchView.setSwitchState(checked)
        fragment.model.couponEnabled = checked

        fragment.creator.b().b().c()
        fragment.refreshLayout.autoRefresh()
    }
}
