/*
 * Supplies the CaptainFlowListModel scoped to the given fragment, built through d_2 on first use,
 * so every call for that fragment returns the same ViewModel.
 */
package com.cyvilor.taoke.module.personal.captain

import androidx.lifecycle.ViewModelProviders
import io.github.evnevan.android.ext.d_2

internal class CaptainFlowModelProvider(private val fragment: WithdrawFragmentFactory) :
    Function0<CaptainFlowListModel> {

    override fun invoke(): CaptainFlowListModel = ViewModelProviders.of(
        fragment, d_2(fragment)
    ).get(CaptainFlowListModel::class.java)
}
