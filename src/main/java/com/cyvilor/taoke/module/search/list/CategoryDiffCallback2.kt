/*
 * Decides how category list updates are diffed: two items match when the Category objects are
 * equal, and their contents match when their ids agree.
 */
package com.cyvilor.taoke.module.search.list

import androidx.recyclerview.widget.DiffUtil
import com.cyvilor.taoke.data.entity.home.Category

class CategoryDiffCallback2 : DiffUtil.ItemCallback<Category>() {

  override fun areItemsTheSame(preItem: Category, curItem: Category): Boolean = preItem == curItem

  override fun areContentsTheSame(preItem: Category, curItem: Category): Boolean =
    preItem.id == curItem.id
}
