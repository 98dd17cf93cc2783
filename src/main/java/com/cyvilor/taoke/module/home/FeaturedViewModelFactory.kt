/*
 * Gives the fragment's HomeFeaturedModel from ViewModelProviders, so calls for the same fragment
 * return one shared instance.
 */
package com.cyvilor.taoke.module.home

import androidx.lifecycle.ViewModelProviders
import io.github.evnevan.android.ext.LifeCycleViewModelFactory

class FeaturedViewModelFactory(private val owner: HomeFeaturedFragment) : () -> HomeFeaturedModel {
    override fun invoke() = ViewModelProviders.of(owner, LifeCycleViewModelFactory(owner)).get(HomeFeaturedModel::class.java)
}
