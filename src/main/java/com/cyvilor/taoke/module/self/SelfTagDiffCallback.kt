/*
 * DiffUtil callback for Section rows: tag_id decides row identity, and equals on the whole section
 * decides whether contents changed.
 */
package com.cyvilor.taoke.module.self

import com.cyvilor.taoke.data.entity.home.Section

class SelfTagDiffCallback : androidx.recyclerview.widget.DiffUtil.ItemCallback<Section>() {
    public override fun areContentsTheSame(preItem: Section, curItem: Section): Boolean = preItem == curItem

    public override fun areItemsTheSame(preItem: Section, curItem: Section): Boolean =
        preItem.tag_id == curItem.tag_id
}
