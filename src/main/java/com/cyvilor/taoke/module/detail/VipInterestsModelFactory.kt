/*
 * Gives VipInterestsPreviewOrderActivity its activity-scoped VipInterestsPreviewOrderModel,
 * created through d_2(activity) and reused on later calls.
 */
package com.cyvilor.taoke.module.detail

import androidx.lifecycle.ViewModelProviders
import io.github.evnevan.android.ext.d_2

internal class VipInterestsModelFactory(private val activity: VipInterestsPreviewOrderActivity) :
        () -> VipInterestsPreviewOrderModel {
    override fun invoke(): VipInterestsPreviewOrderModel = ViewModelProviders.of(activity, d_2(activity)).get(VipInterestsPreviewOrderModel::class.java)
}
