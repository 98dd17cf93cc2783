/*
 * DiffUtil callback for Section rows: a matching tag_id identifies the row, and equals decides
 * whether it needs rebinding.
 */
package com.cyvilor.taoke.module.self

import com.cyvilor.taoke.data.entity.home.Section

class SelfSectionDiffExtra : androidx.recyclerview.widget.DiffUtil.ItemCallback<Section>() {
    public override fun areContentsTheSame(preItem: Section, curItem: Section): Boolean =
        preItem == curItem

    public override fun areItemsTheSame(preItem: Section, curItem: Section): Boolean =
        preItem.tag_id == curItem.tag_id
}
