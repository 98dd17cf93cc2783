/*
 * Supplies the activity-scoped SectionModel, so repeated calls for the same activity get the
 * instance ViewModelProviders keeps for it.
 */
package com.cyvilor.taoke.module.home

import androidx.lifecycle.ViewModelProviders
import io.github.evnevan.android.ext.ViewModelFactory

internal class SectionModelProvider(
    private val activity: SectionListActivity
) : () -> SectionModel {
  override fun invoke(): SectionModel {
    return ViewModelProviders.of(activity, ViewModelFactory(activity))
        .get(SectionModel::class.java)
  }
}
