/*
 * Tab listener that gives the owner's app bar the toolbar shape background only on tab 0, clears
 * it on every other tab, and ignores reselection.
 */
package com.cyvilor.taoke.module.home

import androidx.core.content.ContextCompat
import com.cyvilor.taoke.R
import com.flyco.tablayout.listener.OnTabSelectListener

class HomeTabSelectListener constructor(
  val owner: HomeContainerFragment
) : OnTabSelectListener {

  override inline fun onTabSelect(position: Int) {
    if (position != 0) {
      owner.appBarLayout.background = null
    } else {
      owner.appBarLayout.background = ContextCompat.getDrawable(
          owner.requireContext(),
          R.drawable.shape_personal_toolbar
      )
    }
  }

  override inline fun onTabReselect(position: Int) {
  }
}
