/*
 * Returns the CommonOrderModel scoped to the activity through ViewModelProviders, with
 * d_2(activity) as the factory; later calls on the same activity get the same instance.
 */
package com.cyvilor.taoke.module.personal.order

import androidx.lifecycle.ViewModelProviders

internal class CommonOrderModelProvider(private val activity: CommonOrderActivity) : () -> CommonOrderModel {
    override fun invoke(): CommonOrderModel {
        return ViewModelProviders.of(activity, io.github.evnevan.android.ext.d_2(activity)).get(CommonOrderModel::class.java)
    }
}
