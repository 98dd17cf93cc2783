/*
 * Returns the background view of the given UIPopLayout on each invoke.
 */
package com.cyvilor.taoke.widget

import android.view.View

import com.triumen.libui.R

internal class PopBackgroundFinder(private val popLayout: UIPopLayout) : () -> View {
  override fun invoke(): View = popLayout.findViewById(R.id.background)
}
