/*
 * DiffUtil item callback for Section lists: rows match by tag_id, and a matched row is rebound
 * only when equals reports a change.
 */
package com.cyvilor.taoke.module.community

import androidx.recyclerview.widget.DiffUtil
import com.cyvilor.taoke.data.entity.home.Section

class SectionDiffCallback internal constructor(): DiffUtil.ItemCallback<Section>() {
  override fun areItemsTheSame(
    preItem: Section,
    curItem: Section
  ): Boolean {
    return preItem.tag_id == curItem.tag_id
  }

  override fun areContentsTheSame(
    preItem: Section,
    curItem: Section
  ): Boolean {
    return preItem == curItem
  }

}
