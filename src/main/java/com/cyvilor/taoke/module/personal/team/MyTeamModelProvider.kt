/*
 * Gets the activity's MyTeamModel from ViewModelProviders, so repeated calls on one activity
 * return the same stored instance.
 */
package com.cyvilor.taoke.module.personal.team

import androidx.lifecycle.ViewModelProviders

internal class MyTeamModelProvider(private val activity: MyTeamActivity) : () -> MyTeamModel {
  override fun invoke(): MyTeamModel {
    return ViewModelProviders.of(
      activity, io.github.evnevan.android.ext.d_2(
        activity
      )
    ).get(MyTeamModel::class.java)
  }
}
