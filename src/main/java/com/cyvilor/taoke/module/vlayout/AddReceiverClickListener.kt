/*
 * Runs the PlaceholderAdapter's itemClickListener on click; it must be set first, or !! throws.
 */
package com.cyvilor.taoke.module.vlayout

import android.view.View

internal class AddReceiverClickListener(
  private val adapter: PlaceholderAdapter
) : View.OnClickListener {

  override fun onClick(v: View?) {
    adapter.itemClickListener!!.invoke()
  }
}
