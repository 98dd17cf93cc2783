/*
 * Lets DiffUtil match Category items by id. A matched item is rebound only when equals reports
 * that its content changed.
 */
package com.cyvilor.taoke.module.home

import androidx.recyclerview.widget.DiffUtil
import com.cyvilor.taoke.data.entity.home.Category

class CategoryDiffCallback2 : DiffUtil.ItemCallback<Category>() {
  override fun areContentsTheSame(
      preItem: Category,
      curItem: Category): Boolean {
    return preItem == curItem
  }

  override fun areItemsTheSame(
      preItem: Category,
      curItem: Category): Boolean {
    return preItem.id == curItem.id
  }
}
