/*
 * On any property change, writes model.withdrawAmount into the balance input as the value followed
 * by "(元)". It ignores sender and propertyId.
 */
package com.cyvilor.taoke.module.personal

import androidx.databinding.Observable

class WithdrawBalanceListener(private val activity: WithdrawActivity) :
    Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        activity.bindAccountBalance.inputView.setText("${activity.model.withdrawAmount.get()}(元)")
    }
}
