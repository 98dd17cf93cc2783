/*
 * Returns the VipInterestsProductionOrderModel for the given activity through ViewModelProviders,
 * with d_2(activity) as the factory. Every call for one activity instance therefore yields the
 * same model.
 */
package com.cyvilor.taoke.module.detail

import androidx.lifecycle.ViewModelProviders

class VipProductionOrderModelProvider(private val activity: VipInterestsProductionOrderActivity) : () -> VipInterestsProductionOrderModel {
    override fun invoke(): VipInterestsProductionOrderModel {
        return ViewModelProviders.of(activity, io.github.evnevan.android.ext.d_2(activity))
            .get(VipInterestsProductionOrderModel::class.java)
    }
}
