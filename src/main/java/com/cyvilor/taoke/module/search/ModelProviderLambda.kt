/*
 * Supplies the activity's SearchModel through ViewModelProviders with a
 * LifeCycleViewModuleFactory, so repeated calls for the same activity return the same stored
 * instance.
 */
package com.cyvilor.taoke.module.search

import androidx.lifecycle.ViewModelProviders
import io.github.evnevan.android.ext.LifeCycleViewModuleFactory

class ModelProviderLambda(
    private val activity: SearchActivity
) : () -> SearchModel {
    override fun invoke(): SearchModel {
        return ViewModelProviders.of(
            activity,
            LifeCycleViewModuleFactory(activity)
        ).get(SearchModel::class.java)
    }
}
