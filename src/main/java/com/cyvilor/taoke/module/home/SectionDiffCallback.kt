/*
 * DiffUtil callback for sections: items match by tag_id, and a matched item counts as unchanged
 * only when the two are equal.
 */
package com.cyvilor.taoke.module.home

import androidx.recyclerview.widget.DiffUtil
import com.cyvilor.taoke.data.entity.home.Section

class SectionDiffCallback : DiffUtil.ItemCallback<Section>() {
  override fun areContentsTheSame(oldItem: Section, newItem: Section): Boolean {
    return oldItem == newItem
  }

  override fun areItemsTheSame(oldItem: Section, newItem: Section): Boolean {
    return oldItem.tag_id == newItem.tag_id
  }
}
