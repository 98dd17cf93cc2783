/*
 * Supplies the AgentModel for ShopCommissionFragment's lazy model property, fetched through
 * ViewModelProviders and scoped to that fragment.
 */
package com.cyvilor.taoke.module.personal

import androidx.lifecycle.ViewModelProviders
import io.github.evnevan.android.ext.d_2

class AgentModelFactory(private val fragment: ShopCommissionFragment) : Function0<AgentModel> {
    override fun invoke(): AgentModel {
        return ViewModelProviders.of(
            fragment, d_2(fragment)
        ).get(AgentModel::class.java)
    }
}
