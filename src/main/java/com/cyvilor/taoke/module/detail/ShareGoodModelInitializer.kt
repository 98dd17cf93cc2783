/*
 * Supplies the activity-scoped ShareGoodModel when invoked, so it can be passed to lazy.
 */
package com.cyvilor.taoke.module.detail

import androidx.lifecycle.ViewModelProviders
import io.github.evnevan.android.ext.LifeCycleViewModelFactory

internal class ShareGoodModelInitializer(private val activity: ShareGoodActivity) : Function0<ShareGoodModel> {
    override fun invoke(): ShareGoodModel {
        return ViewModelProviders.of(activity, LifeCycleViewModelFactory(activity)).get(ShareGoodModel::class.java)
    }
}
