/*
 * Runs the banner item's itemClickListener on click; it must be set first, or !! throws.
 */
package com.cyvilor.taoke.module.vlayout

import android.view.View

internal class BannerItemClickListener(
  private val item: BannerAdapter.BannerItemAdapter
) : View.OnClickListener {

  override fun onClick(v: View?) {
    item.itemClickListener!!.invoke()
  }
}
