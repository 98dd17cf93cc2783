/*
 * Switches the app bar styling on scroll: fully collapsed fades in the owner's status text and
 * applies the toolbar shape; otherwise both are cleared.
 */
package com.cyvilor.taoke.module.home

import androidx.core.content.ContextCompat
import com.cyvilor.taoke.R
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

class AppBarOffsetListener constructor(
  val owner: HomeContainerFragment
) : AppBarLayout.OnOffsetChangedListener {

  override inline fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
    // Offsets run from 0 down to the negative scroll range, so with a range of 300 only an offset
    // of -300 counts as collapsed.
    if (abs(i) == owner.appBarLayout.totalScrollRange) {
      owner.fadeInTvStatus()
      appBarLayout.background = ContextCompat.getDrawable(owner.requireContext(), R.drawable.shape_personal_toolbar)
    } else {
      owner.tvStatus.alpha = 0F
      appBarLayout.background = null
    }
  }

}
