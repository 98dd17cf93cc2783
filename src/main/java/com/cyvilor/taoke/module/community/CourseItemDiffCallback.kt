/*
 * DiffUtil item callback for CourseItem lists: rows match by id, and a matched row counts as
 * unchanged only when equals holds.
 */
package com.cyvilor.taoke.module.community

import androidx.recyclerview.widget.DiffUtil
import com.cyvilor.taoke.data.entity.community.CourseItem

class CourseItemDiffCallback internal constructor() : DiffUtil.ItemCallback<CourseItem>() {
  override fun areItemsTheSame(preItem: CourseItem, curItem: CourseItem): Boolean {
    return preItem.id == curItem.id
  }

  override fun areContentsTheSame(preItem: CourseItem,
    curItem: CourseItem): Boolean {
    return preItem == curItem
  }

}
