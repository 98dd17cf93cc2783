/*
 * Tells DiffUtil how to compare beginner guide items: identity by id, contents by equals.
 */
package com.cyvilor.taoke.module.common.ui

import androidx.recyclerview.widget.DiffUtil
import com.cyvilor.taoke.data.entity.community.BeginnerGuideItem

class BeginnerGuideDiffCallback internal constructor() : DiffUtil.ItemCallback<BeginnerGuideItem>() {

  /**
   * An item with the same id but any changed field counts as the same item with new contents, so
   * its row is rebound rather than replaced.
   */
  override fun areContentsTheSame(preItem: BeginnerGuideItem, curItem: BeginnerGuideItem): Boolean {
    return preItem == curItem
  }

  override fun areItemsTheSame(preItem: BeginnerGuideItem, curItem: BeginnerGuideItem): Boolean {
    return preItem.id == curItem.id
  }

}
