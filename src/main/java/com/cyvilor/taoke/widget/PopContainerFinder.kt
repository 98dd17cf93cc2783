/*
 * Returns the layoutContainer FrameLayout of the given UIPopLayout, looked up again on each
 * invoke.
 */
package com.cyvilor.taoke.widget

import android.widget.FrameLayout

import com.triumen.libui.R

internal class PopContainerFinder(private val popLayout: UIPopLayout) : () -> FrameLayout {
  override fun invoke(): FrameLayout {
    return popLayout.findViewById(R.id.layoutContainer)
  }
}
