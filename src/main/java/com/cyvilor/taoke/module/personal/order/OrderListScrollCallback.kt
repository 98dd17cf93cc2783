/*
 * Scrolls the order list back to the top whenever the model's emptyState changes and now reads
 * true. Changes to false are ignored.
 */
package com.cyvilor.taoke.module.personal.order

import androidx.databinding.Observable

class OrderListScrollCallback internal constructor(private val orderFragment: OrderFragment) : Observable.OnPropertyChangedCallback() {

  override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
    if (orderFragment.model.emptyState.get()) {
      orderFragment.recyclerView.scrollToPosition(0)
    }
  }

}
