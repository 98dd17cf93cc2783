/*
 * DiffUtil item callback for HotStyleItem lists: rows match by projectId, and matched rows count
 * as unchanged only when equals holds.
 */
package com.cyvilor.taoke.module.community

import androidx.recyclerview.widget.DiffUtil
import com.cyvilor.taoke.data.entity.community.HotStyleItem

class HotStyleItemDiffCallback internal constructor() : DiffUtil.ItemCallback<HotStyleItem>() {
  override fun areItemsTheSame(preItem: HotStyleItem,
    curItem: HotStyleItem): Boolean {
    return preItem.projectId == curItem.projectId
  }

  override fun areContentsTheSame(preItem: HotStyleItem, curItem: HotStyleItem): Boolean {
    return preItem == curItem
  }

}
