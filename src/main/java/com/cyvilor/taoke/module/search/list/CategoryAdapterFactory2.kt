/*
 * Supplies a DiffObservableList of categories that detects changes with CategoryDiffCallback2,
 * using a new callback for each list it makes.
 */
package com.cyvilor.taoke.module.search.list

import com.cyvilor.taoke.data.entity.home.Category
import io.github.evnevan.android.list.DiffObservableList

object CategoryAdapterFactory2 {

  fun create(): DiffObservableList<Category> {
    val callback = CategoryDiffCallback2()
    return DiffObservableList(callback)
  }
}
