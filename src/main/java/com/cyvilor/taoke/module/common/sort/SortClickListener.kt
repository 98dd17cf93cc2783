/*
 * Turns a tap on the sort bar into new sortMode and sortType values on the controller, then
 * notifies the given callback directly. Tapping a different column resets the type to "default"
 * before SortOrderResolver computes the next order, so each column starts fresh; repeated taps on
 * the same column pass its current type through. The mode is set before the type, so mode
 * observers run first.
 */
package com.cyvilor.taoke.module.common.sort

import android.view.View
import androidx.databinding.Observable
import com.cyvilor.taoke.R
import com.cyvilor.taoke.utilities.SortOrderResolver

internal class SortClickListener constructor(
        private val controller: SortController,
        private val callback: Observable.OnPropertyChangedCallback
) : View.OnClickListener {

  override fun onClick(it: View) {
    when (it.id) {
      R.id.tvSortMode -> {
        // The plain sort view drops any direction rather than cycling one.
        controller.sortMode.set("default")
        controller.sortType.set("default")
        // Called by hand with a null sender and id 0, separately from the observers registered on
        // the fields.
        callback.onPropertyChanged(null, 0)
      }

      R.id.tvSales -> {
        if (controller.sortMode.get() != "sales") {
          controller.sortType.set("default")
        }
        controller.sortMode.set("sales")
        // The !! expects sortType to be non-null at this point.
        controller.sortType.set(SortOrderResolver.resolveSortOrder(controller.sortType.get()!!))
        callback.onPropertyChanged(null, 0)
      }

      R.id.tvSortTick -> {
        if (controller.sortMode.get() != "price") {
          controller.sortType.set("default")
        }
        controller.sortMode.set("price")
        controller.sortType.set(SortOrderResolver.resolveSortOrder(controller.sortType.get()!!))
        callback.onPropertyChanged(null, 0)
      }

      R.id.tvCommissionRatio -> {
        if (controller.sortMode.get() != "ratio") {
          controller.sortType.set("default")
        }
        controller.sortMode.set("ratio")
        controller.sortType.set(SortOrderResolver.resolveSortOrder(controller.sortType.get()!!))
        callback.onPropertyChanged(null, 0)
      }
    }
  }
}
