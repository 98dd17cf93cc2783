/*
 * While its fragment is visible, copies the activity's current date into the model, calls
 * creator.b().b().c() and reloads. A hidden fragment picks up the new date later through
 * setUserVisibleHint.
 */
package com.cyvilor.taoke.module.personal.order

import androidx.databinding.Observable
import androidx.fragment.app.FragmentActivity

class DateChangeCallback internal constructor(
  private val orderFragment: OrderFragment,
  private val activity: FragmentActivity
) : Observable.OnPropertyChangedCallback() {

  override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
    if (orderFragment.userVisibleHint) {
      val model = orderFragment.model
      model.date = (
        (activity as PersonalOrderActivity).currentDate.get()!!
      )

      orderFragment.creator.b().b().c()
      model.onLoad(orderFragment.creator.b(), orderFragment.creator.b().b())
    }
  }

}
