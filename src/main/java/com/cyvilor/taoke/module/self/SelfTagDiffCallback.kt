package com.cyvilor.taoke.module.self

import com.cyvilor.taoke.data.entity.home.Section

class SelfTagDiffCallback : androidx.recyclerview.widget.DiffUtil.ItemCallback<Section>() {
    /**
     * a needs equal sections; b pairs them by tag_id alone.
     */
    public override fun a(preItem: Section, curItem: Section): Boolean = preItem == curItem

    public override fun b(preItem: Section, curItem: Section): Boolean =
        preItem.tag_id == curItem.tag_id
}
