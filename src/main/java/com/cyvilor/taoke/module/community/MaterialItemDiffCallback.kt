/*
 * DiffUtil item callback for MaterialItem lists: items sharing a projectId are the same row, and
 * that row is redrawn unless equals holds.
 */
package com.cyvilor.taoke.module.community

import androidx.recyclerview.widget.DiffUtil
import com.cyvilor.taoke.data.entity.community.MaterialItem

class MaterialItemDiffCallback internal constructor() : DiffUtil.ItemCallback<MaterialItem>() {
  override fun areItemsTheSame(preItem: MaterialItem,
    curItem: MaterialItem): Boolean {
    return preItem.projectId == curItem.projectId
  }

  override fun areContentsTheSame(preItem: MaterialItem,
    curItem: MaterialItem): Boolean {
    return preItem == curItem
  }

}
