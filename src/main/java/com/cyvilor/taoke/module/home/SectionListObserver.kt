/*
 * Observer that feeds section pages into the activity's adapter and closes its refresh or
 * load-more indicator.
 */
package com.cyvilor.taoke.module.home

import androidx.lifecycle.Observer
import com.cyvilor.taoke.data.entity.home.Section

class SectionListObserver<T> constructor(
    private val activity: SectionListActivity
) : Observer<T> {

  override fun onChanged(data: T) {
    showSections(data as List<Section>?)
  }

  fun showSections(data: List<Section>?) {
    // Page 1 replaces the items, and the refresh is reported successful only for non-empty data.
    if (activity.pageIndex == 1) {
      if (data != null) {
        activity.adapter.setItems(data!!)
      }
      activity.smartLayout.finishRefresh(data != null && !data.isEmpty())
    } else {
      if (data != null && !data.isEmpty()) {
        activity.adapter.addItems(data)
        activity.smartLayout.finishLoadMore(true)
      } else {
        activity.smartLayout.finishLoadMore()
      }
    }
    // Runs for null or empty data too, so an empty page still advances the index.
    activity.pageIndex++
  }
}
