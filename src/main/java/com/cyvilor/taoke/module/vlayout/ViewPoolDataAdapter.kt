/*
 * An abstract adapter base that holds a RecycledViewPool and an observable list. It registers a
 * change callback on the list at construction and reports the list's size as the row count.
 */
package com.cyvilor.taoke.module.vlayout

import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import io.github.evnevan.android.adapter.g_2
import io.github.evnevan.android.observer.d_2

abstract class ViewPoolDataAdapter<T>(val viewPool: RecyclerView.RecycledViewPool, val data: ObservableList<T>) : g_2(34) {

  init {
    data.addOnListChangedCallback(d_2(this))
  }

  override fun getItemCount(): Int {
    return data.size
  }
}
