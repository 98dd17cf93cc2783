/*
 * Gives ProductionOrderActivity its activity-scoped ProductionOrderModel, built through
 * d_2(activity), so repeated calls return the same instance.
 */
package com.cyvilor.taoke.module.detail

import androidx.lifecycle.ViewModelProviders
import io.github.evnevan.android.ext.d_2

internal class ProductionOrderModelFactory(
    private val activity: ProductionOrderActivity
) : () -> ProductionOrderModel {
    override fun invoke(): ProductionOrderModel {
        return ViewModelProviders.of(activity, d_2(activity))
            .get(ProductionOrderModel::class.java)
    }
}
