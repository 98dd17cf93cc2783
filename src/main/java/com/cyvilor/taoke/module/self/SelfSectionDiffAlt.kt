/*
 * DiffUtil callback for Section rows: sections sharing a tag_id are one row, redrawn only when
 * equals finds a difference.
 */
package com.cyvilor.taoke.module.self

import com.cyvilor.taoke.data.entity.home.Section

class SelfSectionDiffAlt : androidx.recyclerview.widget.DiffUtil.ItemCallback<Section>() {
    public override fun areContentsTheSame(preItem: Section, curItem: Section): Boolean =
        preItem == curItem

    public override fun areItemsTheSame(preItem: Section, curItem: Section): Boolean =
        preItem.tag_id == curItem.tag_id
}
