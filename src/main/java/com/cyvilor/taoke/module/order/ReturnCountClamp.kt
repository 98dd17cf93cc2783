/*
 * Reacts to every change of one cargo's returnCount. Writing back the bounded value fires this
 * callback again, which then finds the count in range and makes no further change.
 */
package com.cyvilor.taoke.module.order

import androidx.databinding.Observable
import com.cyvilor.taoke.data.entity.good.Cargo

// Keeps a cargo's return count between 0 and its ordered quantity.
class ReturnCountClamp constructor(
  private val cargo: Cargo
) : Observable.OnPropertyChangedCallback() {

  override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
    // With quantity 3, a count of 5 is reset to 3 and a count of -1 is reset to 0.
    if (cargo.returnCount.get() > cargo.quantity.toInt()) {
      cargo.returnCount.set(cargo.quantity.toInt())
    } else if (cargo.returnCount.get() < 0) {
      cargo.returnCount.set(0)
    }
  }
}
