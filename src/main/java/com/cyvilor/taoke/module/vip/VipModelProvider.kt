/*
 * Supplies the fragment-scoped VipModel as a function; repeated calls return the same instance
 * while the fragment's ViewModelStore keeps it.
 */
package com.cyvilor.taoke.module.vip

import androidx.lifecycle.ViewModelProviders
import io.github.evnevan.android.ext.FragmentViewModelFactory

class VipModelProvider(private val fragment: VipFragment) :
  () -> VipModel {
  override fun invoke(): VipModel =
    ViewModelProviders.of(fragment, FragmentViewModelFactory(fragment)).get(VipModel::class.java)
}
