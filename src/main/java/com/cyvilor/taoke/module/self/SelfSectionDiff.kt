/*
 * DiffUtil callback for Section rows: an equal tag_id marks the same row, and equals decides
 * whether its contents changed.
 */
package com.cyvilor.taoke.module.self

import com.cyvilor.taoke.data.entity.home.Section

class SelfSectionDiff : androidx.recyclerview.widget.DiffUtil.ItemCallback<Section>() {
    public override fun areContentsTheSame(preItem: Section, curItem: Section): Boolean =
        preItem == curItem

    public override fun areItemsTheSame(preItem: Section, curItem: Section): Boolean =
        preItem.tag_id == curItem.tag_id
}
