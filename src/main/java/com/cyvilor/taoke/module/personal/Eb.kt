/*
 * Refreshes the withdraw input's hint with the model's current withdrawable amount on each
 * property change; for example, 12.5 shows 可提现金额12.5元.
 */
package com.cyvilor.taoke.module.personal

import androidx.databinding.Observable

class BalanceHintCallback(private val activity: WithdrawActivity) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        activity.bindWithdraw.inputView.hint = "可提现金额" + activity.model.withdrawableAmount.get() + "元"
    }
}
