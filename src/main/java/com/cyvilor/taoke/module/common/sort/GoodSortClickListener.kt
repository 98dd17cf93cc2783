/*
 * Click listener that calls getSortIndicator on its handler for four sort view ids and ignores
 * taps on any other view.
 */
package com.cyvilor.taoke.module.common.sort

import android.view.View
import com.cyvilor.taoke.R

internal class GoodSortClickListener : View.OnClickListener {

  /**
   * Must be assigned before the first click, or lateinit access throws.
   */
  lateinit var handler: SortStateStub

  override fun onClick(view: View) {

    when (view.id) {
      R.id.tvSales, R.id.tvSortTick, R.id.tvSortLast, R.id.tvCommission -> handler.getSortIndicator()
    }
  }

}
