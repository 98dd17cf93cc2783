/*
 * Returns the activity-scoped CaptainInfoModel, built by a ViewModelFactory; repeated calls for
 * the same activity reuse the stored model instance.
 */
package com.cyvilor.taoke.module.personal.captain

import androidx.lifecycle.ViewModelProviders
import io.github.evnevan.android.ext.ViewModelFactory

class CaptainInfoModelProvider(private val activity: CaptainInfoActivity) : () -> CaptainInfoModel {

    override fun invoke(): CaptainInfoModel {
        return ViewModelProviders.of(activity, ViewModelFactory(activity))[CaptainInfoModel::class.java]
    }
}
