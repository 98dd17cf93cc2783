/*
 * Supplies the activity-scoped ApplySaleOutModel as a zero-argument function, so the lookup runs
 * only when invoked.
 */
package com.cyvilor.taoke.module.order

import androidx.lifecycle.ViewModelProviders
import io.github.evnevan.android.ext.d_2

class ActivityModelInitializer(private val activity: ApplySaleOutActivity) :
  () -> ApplySaleOutModel {

  override fun invoke(): ApplySaleOutModel = ViewModelProviders.of(activity, d_2(activity))
    .get(ApplySaleOutModel::class.java)

}
