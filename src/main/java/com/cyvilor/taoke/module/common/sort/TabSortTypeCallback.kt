/*
 * On any property change, calls updateArrowIcons on its CommonSort with three fixed views; it is
 * the three-view counterpart of SortTypeCallback, without a commission view.
 */
package com.cyvilor.taoke.module.common.sort

import android.widget.TextView
import androidx.databinding.Observable

class TabSortTypeCallback internal constructor(
    private val controller: CommonSort,
    private val sortModeView: TextView,
    private val sortTickView: TextView,
    private val salesView: TextView
) : Observable.OnPropertyChangedCallback() {
  override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
    controller.updateArrowIcons(sortModeView, sortTickView, salesView)
  }
}
