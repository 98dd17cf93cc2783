/*
 * On any property change, calls highlightSelected on its CommonSort with three fixed views; it is
 * the three-view counterpart of SortModeCallback, without a commission view.
 */
package com.cyvilor.taoke.module.common.sort

import android.widget.TextView
import androidx.databinding.Observable

class TabSortModeCallback internal constructor(
    private val controller: CommonSort,
    private val sortModeView: TextView,
    private val sortTickView: TextView,
    private val salesView: TextView
) : Observable.OnPropertyChangedCallback() {
  override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
    controller.highlightSelected(sortModeView, sortTickView, salesView)
  }
}
