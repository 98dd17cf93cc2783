/*
 * Returns the SaleOutDetailModel scoped to the given activity, built through
 * ActivityViewModelFactory, so repeated calls while the activity lives share one instance.
 */
package com.cyvilor.taoke.module.order

import androidx.lifecycle.ViewModelProviders
import io.github.evnevan.android.ext.ActivityViewModelFactory

internal class SaleOutDetailModelLazy(private val activity: SaleOutDetailActivity) : kotlin.jvm.functions.Function0<SaleOutDetailModel> {
    override fun invoke(): SaleOutDetailModel {
        return ViewModelProviders.of(activity, ActivityViewModelFactory(activity)).get(SaleOutDetailModel::class.java)

    }
}
