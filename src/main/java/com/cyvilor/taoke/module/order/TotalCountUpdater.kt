package com.cyvilor.taoke.module.order

import androidx.databinding.Observable

// Sums the return counts of all cargos into the total refund count.
class TotalCountUpdater constructor(
  private val model: ApplySaleOutModel
) : Observable.OnPropertyChangedCallback() {

  override fun onPropertyChanged(
    sender: Observable?,
    propertyId: Int
  ) {
    // The whole sum is recomputed on any cargo's change; an empty cargoList makes reduce throw.
    model.refundCount.set(model.cargoList.map { it.returnCount.get() }.reduce { c, acc ->
      c + acc
    })
  }
}
