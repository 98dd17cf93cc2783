/*
 * Opens the activity's city picker whenever the observed property changes, whichever property
 * fired.
 */
package com.cyvilor.taoke.module.detail

import androidx.databinding.Observable

class CityPickerCallback(val activity: ProductionOrderActivity) : Observable.OnPropertyChangedCallback() {

  override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
    activity.cityPicker.showCityPicker()
  }
}
