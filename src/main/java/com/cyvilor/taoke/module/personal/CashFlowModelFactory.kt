/*
 * Resolves the CashFlowModel scoped to the given fragment on each invoke, via ViewModelProviders
 * with the factory that d_2 builds from that fragment.
 */
package com.cyvilor.taoke.module.personal

import androidx.lifecycle.ViewModelProviders
import io.github.evnevan.android.ext.d_2

class CashFlowModelFactory(private val owner: WithdrawRecordFragment) : () -> CashFlowModel {
    override fun invoke(): CashFlowModel {

        return ViewModelProviders.of(owner, d_2(owner)).get(CashFlowModel::class.java)
    }
}
