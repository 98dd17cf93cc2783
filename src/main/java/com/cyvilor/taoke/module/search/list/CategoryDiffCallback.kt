/*
 * Compares Category items for DiffUtil. Two items count as the same only when they are fully
 * equal, and their contents count as the same when their ids match.
 */
package com.cyvilor.taoke.module.search.list

import androidx.recyclerview.widget.DiffUtil
import com.cyvilor.taoke.data.entity.home.Category

internal class CategoryDiffCallback : DiffUtil.ItemCallback<Category>() {
    override fun areItemsTheSame(preItem: Category, curItem: Category) = preItem == curItem

    override fun areContentsTheSame(preItem: Category, curItem: Category) =
        preItem.id == curItem.id
}
