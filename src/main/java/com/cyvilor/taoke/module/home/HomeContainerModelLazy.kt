/*
 * Fetches the HomeContainerModel scoped to the owner fragment through a factory built from its
 * context; requireContext means it must run while attached.
 */
package com.cyvilor.taoke.module.home

import android.content.Context
import androidx.lifecycle.ViewModelProviders
import io.github.evnevan.android.ext.d

class HomeContainerModelLazy(private val owner: HomeContainerFragment) :
  (() -> HomeContainerModel) {

  override fun invoke(): HomeContainerModel {
    val context: Context = owner.requireContext()
    return ViewModelProviders.of(
      owner,
      d(context, owner)
    ).get(HomeContainerModel::class.java)
  }
}
