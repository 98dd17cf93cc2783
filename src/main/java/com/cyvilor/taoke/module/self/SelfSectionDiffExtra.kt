package com.cyvilor.taoke.module.self

import com.cyvilor.taoke.data.entity.home.Section

class SelfSectionDiffExtra : androidx.recyclerview.widget.DiffUtil.ItemCallback<Section>() {
    public override fun a(preItem: Section, curItem: Section): Boolean =
        preItem == curItem

    /**
     * tag_id alone decides b; a needs the sections fully equal.
     */
    public override fun b(preItem: Section, curItem: Section): Boolean =
        preItem.tag_id == curItem.tag_id
}
