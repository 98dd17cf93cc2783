package com.cyvilor.taoke.module.self

import com.cyvilor.taoke.data.entity.home.Section

class SelfSectionDiff : androidx.recyclerview.widget.DiffUtil.ItemCallback<Section>() {
    public override fun a(preItem: Section, curItem: Section): Boolean =
        preItem == curItem

    /**
     * b matches sections by tag_id alone, while a uses full equality.
     */
    public override fun b(preItem: Section, curItem: Section): Boolean =
        preItem.tag_id == curItem.tag_id
}
