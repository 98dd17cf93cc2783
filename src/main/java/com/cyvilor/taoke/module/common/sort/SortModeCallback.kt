/*
 * Recolors the four sort views it was built with whenever SortController.sortMode notifies;
 * bindSortLayout registers it. The sender and property id are ignored, and the current mode is
 * read from the controller.
 */
package com.cyvilor.taoke.module.common.sort

import android.widget.TextView
import androidx.databinding.Observable

/** Listens for Observable property changes on sortMode */
class SortModeCallback internal constructor(
    private val controller: SortController,
    private val sortModeView: TextView,
    private val sortTickView: TextView,
    private val salesView: TextView,
    private val commissionRatioView: TextView
) : Observable.OnPropertyChangedCallback() {
  override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
    controller.updateSortColors(sortModeView, sortTickView, salesView, commissionRatioView)
  }
}
