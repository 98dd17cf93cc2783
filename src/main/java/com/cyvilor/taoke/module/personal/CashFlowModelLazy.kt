/*
 * Function object that, when invoked, gets the CashFlowModel scoped to the given
 * WithdrawRecordActivity, with d_2(activity) as the ViewModel factory; repeated calls return the
 * stored instance.
 */
package com.cyvilor.taoke.module.personal

import androidx.lifecycle.ViewModelProviders
import io.github.evnevan.android.ext.d_2

class CashFlowModelLazy(private val activity: WithdrawRecordActivity) : () -> CashFlowModel {

    override fun invoke(): CashFlowModel {
        return ViewModelProviders.of(activity, d_2(activity)).get(CashFlowModel::class.java)
    }
}
