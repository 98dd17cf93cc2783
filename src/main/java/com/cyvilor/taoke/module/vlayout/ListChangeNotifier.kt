/*
 * Whatever property id i arrives, it always refreshes row 0 of the VipDetailAdapter, passing the
 * adapter as the change payload.
 */
package com.cyvilor.taoke.module.vlayout

class ListChangeNotifier internal constructor(private val adapter: VipDetailAdapter) :
    androidx.databinding.Observable.OnPropertyChangedCallback() {
  override fun onPropertyChanged(
    sender: androidx.databinding.Observable?,
    i: Int
  ) {
    adapter.notifyItemChanged(0, adapter)
  }
}
