/*
 * Tells DiffUtil that two categories are the same entry when their ids match.
 */
package com.cyvilor.taoke.module.home

import androidx.recyclerview.widget.DiffUtil
import com.cyvilor.taoke.data.entity.home.Category

class CategoryDiffCallback : DiffUtil.ItemCallback<Category>() {
  override fun areContentsTheSame(preItem: Category, curItem: Category): Boolean {
    // Relies on Category's equals, so any changed field counts as changed content.
    return preItem == curItem
  }

  override fun areItemsTheSame(preItem: Category, curItem: Category): Boolean {
    return preItem.id == curItem.id
  }
}
