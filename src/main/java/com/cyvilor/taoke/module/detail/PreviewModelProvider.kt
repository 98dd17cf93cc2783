/*
 * Returns the PreviewModel scoped to the given QueryPayResultActivity, so repeated calls for one
 * activity instance get the same ViewModel.
 */
package com.cyvilor.taoke.module.detail

import androidx.lifecycle.ViewModelProviders

class PreviewModelProvider(private val activity: QueryPayResultActivity) : () -> PreviewModel {
    override fun invoke(): PreviewModel {
        return ViewModelProviders.of(activity, io.github.evnevan.android.ext.d_2(activity))
            .get(PreviewModel::class.java)
    }
}
