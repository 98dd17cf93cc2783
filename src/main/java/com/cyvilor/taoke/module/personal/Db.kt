/*
 * Returns the CashFlowModel scoped to the given WithdrawActivity, creating it through a d_2
 * factory built from that activity.
 */
package com.cyvilor.taoke.module.personal

import androidx.lifecycle.ViewModelProviders

internal class CashFlowModelProvider(private val activity: WithdrawActivity) : () -> CashFlowModel {
    override fun invoke(): CashFlowModel {
        return ViewModelProviders.of(activity, io.github.evnevan.android.ext.d_2(activity)).get(CashFlowModel::class.java)
    }
}
