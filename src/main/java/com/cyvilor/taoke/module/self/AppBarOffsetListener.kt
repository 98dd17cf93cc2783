/*
 * Switches the container's app bar between its collapsed and expanded looks as it scrolls. At full
 * collapse it animates the status text in and paints the toolbar shape; otherwise it hides that
 * text and clears the background.
 */
package com.cyvilor.taoke.module.self

import androidx.core.content.ContextCompat
import com.cyvilor.taoke.R
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

internal class AppBarOffsetListener(private val container: SelfContainerFragment) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, vOffset: Int) {
        // The offset is 0 when expanded and minus the total scroll range when fully collapsed, so
        // equal magnitudes mean fully collapsed.
        if (abs(vOffset) == container.appBarLayout.getTotalScrollRange()) {
            //完全收起
            container.animateStatusIn()
            appBarLayout.setBackground(ContextCompat.getDrawable(container.requireContext(), R.drawable.shape_personal_toolbar))
        } else {
            //未完全收起
            container.tvStatus.setAlpha(0F)
            appBarLayout.setBackground(null)
        }
    }
}
