/*
 * Sets the given title on the bar when run; titleBar must be non-null by then, or !! throws.
 */
package com.cyvilor.taoke.module.common.ui

import com.cyvilor.taoke.widget.UITitleBar

internal class SetTitleRunnable internal constructor(
  private val titleBar: UITitleBar?,
  private val title: String?
) : Runnable {
  override fun run() {
    titleBar!!.setTitle(title)
  }
}
