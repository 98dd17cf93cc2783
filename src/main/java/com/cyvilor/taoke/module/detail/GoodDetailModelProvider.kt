/*
 * Gets the activity's GoodDetailModel from ViewModelProviders, with d_2(activity) as the factory,
 * so calls within one activity scope share an instance.
 */
package com.cyvilor.taoke.module.detail

import androidx.lifecycle.ViewModelProviders
import io.github.evnevan.android.ext.d_2

internal class GoodDetailModelProvider(private val activity: GoodDetailActivity) : (() -> GoodDetailModel) {

    override fun invoke(): GoodDetailModel {
        return ViewModelProviders.of(activity, d_2(activity)).get(GoodDetailModel::class.java)
    }
}
