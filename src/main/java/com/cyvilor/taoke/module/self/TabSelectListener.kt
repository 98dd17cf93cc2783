/*
 * Sets the container's app bar background when a tab is selected: the toolbar shape on the first
 * tab, none on the others. Reselecting a tab changes nothing.
 */
package com.cyvilor.taoke.module.self

import androidx.core.content.ContextCompat
import com.cyvilor.taoke.R

class TabSelectListener internal constructor(private val container: SelfContainerFragment) : com.flyco.tablayout.listener.OnTabSelectListener {

    override fun onTabSelect(position: Int) {
      val backgroundDrawable = when (position) {
        0 -> ContextCompat.getDrawable(container.requireContext(), R.drawable.shape_personal_toolbar)
        else -> null

      }
      container.appBarLayout
        .setBackground(backgroundDrawable);
    }

    override fun onTabReselect(position: Int) {
    }
}
