/*
 * DiffUtil item callback for Section lists: items match when equals says so, and their contents
 * count as unchanged when the tag_id values are equal.
 */
package com.cyvilor.taoke.module.home

import androidx.recyclerview.widget.DiffUtil
import com.cyvilor.taoke.data.entity.home.Section

class HomeSectionTagDiffCallback internal constructor() : DiffUtil.ItemCallback<Section>() {

  override fun areItemsTheSame(
    preItem: Section,
    curItem: Section
  ): Boolean = preItem == curItem

  override fun areContentsTheSame(
    preItem: Section,
    curItem: Section
  ): Boolean = preItem.tag_id == curItem.tag_id

}
