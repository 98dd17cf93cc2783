/*
 * Gets the activity's PreviewModel from ViewModelProviders, with d_2(activity) as the factory, so
 * calls within one activity scope share an instance.
 */
package com.cyvilor.taoke.module.detail

import androidx.lifecycle.ViewModelProviders
import io.github.evnevan.android.ext.d_2

internal class PreviewModelProvider2(private val activity: PreviewOrderActivity) : (() -> PreviewModel) {

    override fun invoke(): PreviewModel {
        return ViewModelProviders.of(activity, d_2(activity)).get(PreviewModel::class.java)
    }
}
