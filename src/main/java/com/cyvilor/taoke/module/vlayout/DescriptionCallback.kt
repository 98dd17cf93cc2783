package com.cyvilor.taoke.module.vlayout

import androidx.databinding.Observable

/**
 * Refreshes row 0 of the HtmlDetailAdapter on every property change, whatever the property id.
 */
class DescriptionCallback(private val adapter: HtmlDetailAdapter) : Observable.OnPropertyChangedCallback() {
  override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
    adapter.notifyItemChanged(0)
  }
}
